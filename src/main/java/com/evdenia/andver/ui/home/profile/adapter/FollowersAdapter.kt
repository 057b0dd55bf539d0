/*
 * Shows incoming follow requests in a RecyclerView and reports approve or reject taps on a row.
 * setItems replaces the list and rebinds every row, and each row is bound through a
 * FollowersItemViewState built from its element. An approve or reject tap passes the tapped
 * element, with true or false, to the listener set by setActionClickListener. Both buttons of
 * every row share the adapter's actionInProgress flag, so only one action goes out between two
 * setItems calls.
 */
package com.evdenia.andver.ui.home.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.andver.R
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.databinding.ItemFollowersBinding

class FollowersAdapter : RecyclerView.Adapter<FollowersAdapter.ItemFollowerViewHolder>() {

    private var followers: List<FollowDataUserResponse> = emptyList()
    /**
     * The second argument is true for approve and false for reject. While it is null, a tap does
     * nothing but still sets actionInProgress.
     */
    private var actionClickListener: ((FollowDataUserResponse, Boolean) -> Unit)? = null

    // Blocks further approve/reject clicks until the next setItems call
    private var actionInProgress = false

    fun setActionClickListener(listener: (FollowDataUserResponse, Boolean) -> Unit) {
        actionClickListener = listener
    }

    fun setItems(followers: List<FollowDataUserResponse>) {
        actionInProgress = false
        if (followers.isNotEmpty()) {
            this.followers = followers
            // Rebinds every row, so each one gets a fresh FollowersItemViewState and its buttons
            // follow the new status.
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFollowerViewHolder {
        // The cast requires item_followers to generate ItemFollowersBinding; any other binding
        // class throws ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_followers, parent, false
        ) as ItemFollowersBinding

        return ItemFollowerViewHolder(binding)
    }

    override fun getItemCount() = followers.size

    override fun onBindViewHolder(holder: ItemFollowerViewHolder, position: Int) {
        holder.bind(followers[position])
    }

    inner class ItemFollowerViewHolder(private val binding: ItemFollowersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder rather than in bind, so a recycled holder never stacks
         * them. Example: approving row 2 calls the listener with followers[2] and true and sets
         * the lock, so a reject tap on row 0 right after is ignored until setItems runs.
         */
        init {
            binding.buttonApprove.setOnClickListener {
                if (!actionInProgress && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The position is read at click time, so it matches the row's current place in
                    // the list; while the list is being refreshed the row has none.
                    actionClickListener?.invoke(followers[bindingAdapterPosition], true)
                    actionInProgress = true
                }
            }
            binding.buttonReject.setOnClickListener {
                if (!actionInProgress && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    actionClickListener?.invoke(followers[bindingAdapterPosition], false)
                    actionInProgress = true
                }
            }
        }

        fun bind(follower: FollowDataUserResponse) {
            binding.viewState = FollowersItemViewState(follower)
            // Applies the new view state at once instead of on the next frame, so a recycled row
            // never briefly shows the previous follower.
            binding.executePendingBindings()
        }
    }
}
