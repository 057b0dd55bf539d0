package com.evdenia.andver.ui.home.logs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.andver.R
import com.evdenia.andver.data.remote.model.response.follow.LocationResponse
import com.evdenia.andver.databinding.ItemLogsBinding

class LogsAdapter : RecyclerView.Adapter<LogsAdapter.LogItemViewHolder>() {

    private var logs: List<LocationResponse> = emptyList()
    /**
     * Read at click time, so a listener set after rows exist still applies.
     */
    private var logClickListener: ((LocationResponse) -> Unit)? = null

    fun setOnLogClickListener(listener: (LocationResponse) -> Unit) {
        logClickListener = listener
    }

    // An empty list empties the rows, so a number without moves shows none of another's.
    fun setItems(logs: List<LocationResponse>) {
        this@LogsAdapter.logs = logs
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemLogsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_logs,
            parent,
            false,
        )
        return LogItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return logs.size
    }

    override fun onBindViewHolder(holder: LogItemViewHolder, position: Int) {
        val log = logs[position]
        holder.bind(log)
    }

    inner class LogItemViewHolder(
        private val binding: ItemLogsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One click handler per holder; it reads the row's current position, not the log it was
         * first bound to. A row without a position (its list is being refreshed) does nothing.
         */
        init {
            binding.root.setOnClickListener {
                logs.getOrNull(bindingAdapterPosition)?.let { logClickListener?.invoke(it) }
            }
        }

        fun bind(log: LocationResponse) {
            // A new view state on every bind, applied at once so a recycled row never shows the
            // previous log.
            binding.viewState = LogItemViewState(log)
            binding.executePendingBindings()
        }
    }

}
