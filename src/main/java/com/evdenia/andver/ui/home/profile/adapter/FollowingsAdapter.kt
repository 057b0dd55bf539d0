/*
 * Lists the users being followed in a RecyclerView and reports taps on a row's delete button.
 * fromSettings is fixed at construction and passed into every FollowingItemViewState, so one
 * adapter shows either the status view or the delete view for all of its rows. setItems replaces
 * the whole list and rebinds. A delete tap hands the tapped element to the listener from
 * setDeleteClickListener, and the rows change only when setItems is called again.
 */
package com.evdenia.andver.ui.home.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.andver.R
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.databinding.ItemFollowingsBinding

class FollowingsAdapter(val fromSettings: Boolean) : RecyclerView.Adapter<FollowingsAdapter.ItemFollowingViewHolder>() {

    private var followings: List<FollowDataUserResponse> = emptyList()
    /**
     * Null until setDeleteClickListener is called; until then, taps do nothing.
     */
    private var deleteClickListener: ((FollowDataUserResponse) -> Unit)? = null

    fun setDeleteClickListener(listener: (FollowDataUserResponse) -> Unit) {
        deleteClickListener = listener
    }

    // An empty list empties the rows, so a deleted last following does not stay.
    fun setItems(followings: List<FollowDataUserResponse>) {
        this.followings = followings
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFollowingViewHolder {
        // The cast requires item_followers to generate ItemFollowingsBinding; any other binding
        // class throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_followings, parent, false
        ) as ItemFollowingsBinding

        return ItemFollowingViewHolder(binding)
    }

    override fun getItemCount() = followings.size

    override fun onBindViewHolder(holder: ItemFollowingViewHolder, position: Int) {
        holder.bind(followings[position])
    }

    inner class ItemFollowingViewHolder(private val binding: ItemFollowingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imageButtonDelete.setOnClickListener {
                // Unlike approve and reject in FollowersAdapter, repeated taps are not blocked.
                // Each tap calls the listener, unless the row has no position while its list is
                // being refreshed.
                followings.getOrNull(bindingAdapterPosition)?.let { deleteClickListener?.invoke(it) }
            }
        }

        fun bind(following: FollowDataUserResponse) {
            // Builds a fresh view state on each bind and applies it at once, so a recycled row
            // never shows the previous following.
            binding.viewState = FollowingItemViewState(following, fromSettings)
            binding.executePendingBindings()
        }
    }
}
