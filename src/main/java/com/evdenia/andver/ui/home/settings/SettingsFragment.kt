/*
 * Runs the settings screen: it shows a view state from its own view model, lists the user's
 * followings with delete actions, and sends navigation clicks to the home view model shared by the
 * activity. Data flows from homeViewModel.userLiveData into settingsViewModel.onUserChanged, which
 * feeds settingsPageViewStateLiveData, which is bound to the layout and the adapter. One-shot
 * events report the results of deleting the account and cancelling a follow. Both actions are
 * started only from a confirmation dialog.
 */
package com.evdenia.andver.ui.home.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.processphoenix.ProcessPhoenix
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.databinding.FragmentSettingsBinding
import com.evdenia.andver.ui.home.HomeViewModel
import com.evdenia.andver.ui.home.profile.adapter.FollowingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

    private val settingsViewModel by viewModels<SettingsViewModel>()
    /**
     * Scoped to the activity, so this screen shares the same instance (user data and navigation
     * calls) with the activity's other fragments.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Created without synchronization, since it is only touched from main-thread view callbacks.
     */
    private val followingsAdapter by lazy(LazyThreadSafetyMode.NONE) { FollowingsAdapter(true) }

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()
        handleViewOptions()
        // executePendingBindings applies the new state at once instead of on the next frame. A
        // null followings list becomes an empty list, which clears the adapter.
        settingsViewModel.settingsPageViewStateLiveData.observeNonNull(viewLifecycleOwner) {
            binding.viewState = it
            binding.executePendingBindings()
            followingsAdapter.setItems(it.followings.orEmpty())
        }
        // Restarts the whole app process after a successful deletion, so no in-memory state from
        // the deleted account survives.
        settingsViewModel.deleteAccountSuccessSingleLiveEvent.observe(viewLifecycleOwner) {
            ProcessPhoenix.triggerRebirth(requireContext())
        }
        settingsViewModel.deleteAccountErrorSingleLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.settings_delete_account_error), Toast.LENGTH_SHORT).show()

        }
        // Passes a successful cancellation on to the shared home view model, so other screens that
        // observe it can react.
        settingsViewModel.cancelFollowSuccessSingleLiveEvent.observe(viewLifecycleOwner) {
            homeViewModel.onNumberTracked()
        }
        settingsViewModel.cancelFollowErrorSingleLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.settings_cancel_follow_error), Toast.LENGTH_SHORT).show()
        }
        // Feeds each user update into the settings view model, which rebuilds the view state
        // observed above.
        homeViewModel.userLiveData.observeNonNull(viewLifecycleOwner) {
            settingsViewModel.onUserChanged(it)
        }
    }

    private fun initRecyclerViews() {
        binding.recyclerViewFollowings.adapter = followingsAdapter
        // Tapping delete on a row only opens a confirmation; nothing is cancelled until the user
        // confirms.
        followingsAdapter.setDeleteClickListener {
            showCancelFollowDialog(following = it)
        }
    }

    private fun handleViewOptions() {
        binding.imageButtonBack.setOnClickListener {
            homeViewModel.navigateUp()
        }
        binding.cardViewPremium.setOnClickListener {
            homeViewModel.navigateToPremium()
        }
        binding.buttonPremium.setOnClickListener {
            homeViewModel.navigateToPremium()
        }
        binding.cardViewAccount.setOnClickListener {
            homeViewModel.onSettingsAccountClicked()
        }
        binding.buttonAccount.setOnClickListener {
            homeViewModel.onSettingsAccountClicked()
        }
        // This listener fires on any change of the checked state, including setChecked from code,
        // not only on user taps.
        binding.switchNotifications.setOnCheckedChangeListener { _, isEnabled ->
            settingsViewModel.onNotificationStatusChanged(isEnabled)
        }
        binding.cardViewRateUs.setOnClickListener {
            homeViewModel.onSettingsRateUsClicked()
        }
        binding.cardViewPrivacyPolicy.setOnClickListener {
            homeViewModel.onSettingsPrivacyPolicyClicked()
        }
        binding.cardViewTermsOfUse.setOnClickListener {
            homeViewModel.onSettingsTermsOfUseClicked()
        }
        binding.cardViewSupport.setOnClickListener {
            homeViewModel.onSettingsSupportClicked()
        }
        binding.cardViewManageSubs.setOnClickListener {
            homeViewModel.onSettingsManageSubsClicked()
        }
        binding.cardViewDeleteAccount.setOnClickListener {
            showAccountDeleteDialog()
        }
        binding.textViewPendingFollowers.setOnClickListener {
            homeViewModel.navigateToProfile()
        }
    }

    /**
     * The outcome comes back through deleteAccountSuccessSingleLiveEvent or
     * deleteAccountErrorSingleLiveEvent observed in onViewCreated.
     */
    private fun showAccountDeleteDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(getString(R.string.delete_account_title))
            .setMessage(getString(R.string.delete_account_desc))
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                // Called after dismiss, so the dialog is already closing when the request starts.
                settingsViewModel.onDeleteAccountClicked()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The chosen following is captured by the positive button's lambda and passed on unchanged.
     */
    private fun showCancelFollowDialog(following: FollowDataUserResponse) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(getString(R.string.settings_cancel_follow_title))
            .setMessage(getString(R.string.delete_account_desc))
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                // Success triggers homeViewModel.onNumberTracked; failure shows the cancel-follow
                // error toast.
                settingsViewModel.onCancelFollowClicked(following)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
