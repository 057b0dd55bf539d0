/*
 * Drives the logs screen: it renders LogsViewModel's page state through data binding, fills the
 * injected adapter with log items, and turns one-shot view model events into navigation, an
 * app-share sheet or a toast. Two view models work together here: the activity-scoped
 * HomeViewModel owns navigation, user, premium and verification state, and its changes are pushed
 * into the fragment-scoped LogsViewModel. Click listeners and the adapter are wired before any
 * observer is registered, and the followed-users fetch starts once per view creation after the
 * observers are in place.
 */
package com.evdenia.andver.ui.home.logs

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.afterMeasured
import com.evdenia.andver.common.extensions.clickAnimation
import com.evdenia.andver.common.extensions.gradientColor
import com.evdenia.andver.common.extensions.margin
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.common.extensions.shareApp
import com.evdenia.andver.databinding.FragmentLogsBinding
import com.evdenia.andver.ui.home.HomeViewModel
import com.evdenia.andver.ui.home.logs.adapter.LogsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LogsFragment : Hilt_LogsFragment<FragmentLogsBinding>() {

    override fun getLayoutResId() = R.layout.fragment_logs

    /**
     * Field-injected by Hilt before onViewCreated runs, so it is ready when the RecyclerView is
     * set up.
     */
    @Inject
    lateinit var logsAdapter: LogsAdapter

    /**
     * Activity-scoped, so this is the same instance the hosting activity and its other fragments
     * use; navigation requests go through it.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its state lasts only as long as the fragment.
     */
    private val logsViewModel: LogsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleViewOptions()
        initLogsRecyclerView()

        logsViewModel.logsPageViewStateLiveData.observeNonNull(viewLifecycleOwner) {
            binding.viewState = it

            // Applies the new state immediately instead of on the next frame, so the layout
            // already reflects it when the number area is repositioned below.
            binding.executePendingBindings()

            val viewStatus = it.status
            // Only the success state repositions the area, because the header and add-numbers
            // views it measures are laid out for that state.
            if (viewStatus.isSuccess) {
                updateNumberAreaPosition()
            }
        }

        logsViewModel.logsLiveData.observeNonNull(viewLifecycleOwner) {
            logsAdapter.setItems(it)
        }

        // The emitted value is ignored; only the emission itself triggers navigation.
        logsViewModel.navigateToTrackNumberSingleLiveEvent.observe(viewLifecycleOwner) {
            homeViewModel.onTrackNumberClicked()
        }

        logsViewModel.invitePersonSingleLiveEvent.observeNonNull(viewLifecycleOwner) {
            requireContext().shareApp()
        }

        logsViewModel.showResendErrorSingleLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.logs_request_rejected_resend_error),
                Toast.LENGTH_SHORT
            ).show()
        }

        // The first load may be served from cache; refreshes triggered by tracking a number or by
        // "try again" pass force so new data is fetched.
        logsViewModel.fetchFollowedUsers(homeViewModel.isUserVerified())

        // Tracking a new number from the home flow makes the cached list stale, so it is
        // refetched.
        homeViewModel.numberTrackedSingleLiveEvent.observe(viewLifecycleOwner) {
            logsViewModel.fetchFollowedUsers(
                homeViewModel.isUserVerified(),
                force = true
            )
        }

        // Premium and user changes are forwarded so LogsViewModel can rebuild the page state from
        // them.
        homeViewModel.premiumLiveData.observeNonNull(viewLifecycleOwner) { isPremium ->
            logsViewModel.onPremiumChanged(isPremium)
        }

        homeViewModel.userLiveData.observeNonNull(viewLifecycleOwner) {
            logsViewModel.onUserChanged(it)
        }
    }

    private fun initLogsRecyclerView() {
        binding.recyclerViewLogs.adapter = logsAdapter
        // Name and phone number are read at click time, so the selection current at that moment is
        // sent along with the tapped log.
        logsAdapter.setOnLogClickListener {
            homeViewModel.onLogClickListener(
                name = logsViewModel.getName(),
                phoneNumber = logsViewModel.getPhoneNumber(),
                log = it
            )
        }
    }

    private fun handleViewOptions() {
        binding.imageButtonMenu.setOnClickListener {
            homeViewModel.navigateToSettings()
        }
        binding.imageButtonPremium.setOnClickListener {
            homeViewModel.navigateToPremium()
        }
        binding.buttonPremium.setOnClickListener {
            homeViewModel.navigateToPremium()
        }
        binding.buttonTryAgain.setOnClickListener {
            logsViewModel.fetchFollowedUsers(
                homeViewModel.isUserVerified(),
                force = true
            )
        }
        binding.cardViewAddNumber.setOnClickListener {
            homeViewModel.onTrackNumberClicked()
        }
        // The animation runs on the tapped view before the view model switches the selected
        // number.
        binding.frameLayoutFirstNumber.setOnClickListener {
            it.clickAnimation()
            logsViewModel.onFirstNumberClicked()
        }
        binding.frameLayoutSecondNumber.setOnClickListener {
            it.clickAnimation()
            logsViewModel.onSecondNumberClicked()
        }
        binding.buttonCompleteProfile.setOnClickListener {
            homeViewModel.onLogsCompleteProfileClicked()
        }
        // Gradients come from pairs of start and end color resources and are applied once, at view
        // setup.
        binding.textViewFirstNumberInvite.gradientColor(
            R.color.logs_invite_start_color,
            R.color.logs_invite_end_color
        )
        binding.textViewSecondNumberInvite.gradientColor(
            R.color.logs_invite_start_color,
            R.color.logs_invite_end_color
        )
        binding.textViewLiveLocation.gradientColor(
            R.color.logs_live_location_start_color,
            R.color.logs_live_location_end_color
        )
        binding.textViewFirstNumberRejected.gradientColor(
            R.color.logs_invite_start_color,
            R.color.logs_invite_end_color
        )
        binding.textViewSecondNumberRejected.gradientColor(
            R.color.logs_invite_start_color,
            R.color.logs_invite_end_color
        )
        binding.buttonInviteFirstProfile.setOnClickListener {
            logsViewModel.onInviteFirstNumber()
        }
        binding.buttonInviteSecondProfile.setOnClickListener {
            logsViewModel.onInviteSecondNumber()
        }
        binding.buttonResendFirstProfile.setOnClickListener {
            logsViewModel.onResendFirstNumber()
        }
        binding.buttonResendSecondProfile.setOnClickListener {
            logsViewModel.onResendSecondNumber()
        }
    }

    // Centers the add-numbers area vertically on the header's bottom edge once the layout is measured.
    private fun updateNumberAreaPosition() {
        binding.root.afterMeasured {
            // Waiting for measurement matters because an unmeasured view reports a height of 0,
            // which would make the margin equal the header's bottom. For example, a header bottom
            // of 400 px and an area height of 200 px give a top margin of 300, so the area spans
            // 300 to 500 and its middle lies at 400, when both views share a parent.
            val newMarginTop =
                binding.linearLayoutHeader.bottom - binding.linearLayoutAddNumbersArea.height / 2
            binding.linearLayoutAddNumbersArea.margin(top = newMarginTop)
        }
    }

}
