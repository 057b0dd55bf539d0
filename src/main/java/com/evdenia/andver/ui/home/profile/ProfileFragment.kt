/*
 * Shows the profile page by binding ProfileViewModel's view state and feeding its follower and
 * following lists to two adapters, while the activity-scoped HomeViewModel supplies the user and
 * handles navigation. Views and adapters are set up before the observers are registered, so the
 * first emitted state already finds the adapters attached. A one-shot layout listener then places
 * the profile card so that it straddles the header's bottom edge.
 */
package com.evdenia.andver.ui.home.profile

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.margin
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.databinding.FragmentProfileBinding
import com.evdenia.andver.ui.base.BaseFragment
import com.evdenia.andver.ui.home.HomeViewModel
import com.evdenia.andver.ui.home.profile.adapter.FollowersAdapter
import com.evdenia.andver.ui.home.profile.adapter.FollowingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    /**
     * Scoped to the hosting activity, so the user and navigation calls share its instance.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Supplied by ProfileFragmentModule, which builds a new FollowersAdapter each time it is
     * provided.
     */
    @Inject lateinit var followersAdapter: FollowersAdapter
    /**
     * Created on first access, in initRecyclerViews, with no locking.
     */
    private val followingsAdapter by lazy(LazyThreadSafetyMode.NONE) { FollowingsAdapter(fromSettings = false) }

    override fun getLayoutResId() = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleViewOptions()
        initRecyclerViews()
        // Null lists become empty ones, so the adapters are cleared rather than left holding old
        // items; executePendingBindings applies the state immediately.
        profileViewModel.profilePageViewStateLiveData.observeNonNull(viewLifecycleOwner) {
            binding.viewState = it
            binding.executePendingBindings()
            followersAdapter.setItems(it.followers.orEmpty())
            followingsAdapter.setItems(it.followings.orEmpty())
        }
        // Each user emission is passed on to ProfileViewModel, which is expected to produce the
        // next view state.
        homeViewModel.userLiveData.observeNonNull(viewLifecycleOwner) {
            profileViewModel.onUserChanged(it)
        }

    }

    private fun initRecyclerViews() {
        binding.recyclerViewFollowers.adapter = followersAdapter
        binding.recyclerViewFollowings.adapter = followingsAdapter
        // Only the followers list gets an action callback; it forwards the follow item and the
        // approved flag.
        followersAdapter.setActionClickListener {
                followData, approved -> profileViewModel.onActionClicked(data = followData, approved = approved)
        }
    }

    private fun handleViewOptions() {
        with(binding) {
            imageButtonBack.setOnClickListener {
                homeViewModel.navigateUp()
            }
            imageButtonEditProfile.setOnClickListener {
                homeViewModel.navigateToUpdateProfile()
            }

            root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener can fire before the root has a size, so it removes itself only
                    // once both dimensions are positive and the margin is computed once from real
                    // sizes.
                    if (root.measuredWidth > 0 && root.measuredHeight > 0) {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Example: a header bottom of 400 px and a card height of 200 px give a
                        // top margin of 300, which centers the card on the header's bottom edge.
                        val topMargin = binding.linearLayoutHeader.bottom -
                                binding.cardViewProfileInfo.height / 2
                        binding.cardViewProfileInfo.margin(top = topMargin)
                    }
                }
            })

        }
    }

}
