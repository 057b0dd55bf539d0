/*
 * Shows a dialog for editing the user's name, driven by a fragment-scoped UpdateProfileViewModel
 * and the activity-scoped HomeViewModel. User data from HomeViewModel is passed into the update
 * view model, whose view state is bound to the layout; name edits and update clicks flow back into
 * it. A success event makes HomeViewModel refetch user info and closes the dialog, while an error
 * event shows a toast. The companion showing flag is cleared whenever the dialog is dismissed or
 * destroyed.
 */
package com.evdenia.andver.ui.home.profile.update

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.afterTextChanged
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.databinding.FragmentUpdateProfileDialogBinding
import com.evdenia.andver.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfileDialogFragment :
    Hilt_UpdateProfileDialogFragment<FragmentUpdateProfileDialogBinding>() {

    companion object {
        /**
         * Lives in the companion, so one value is shared by all instances of the dialog.
         */
        var showing = false

        fun newInstance(): UpdateProfileDialogFragment {
            return UpdateProfileDialogFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_update_profile_dialog
    }

    /**
     * Shared with the host activity, so fetchUserInfo here refreshes the same instance the screen
     * behind the dialog uses.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private val updateProfileViewModel: UpdateProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewOptions()
        updateProfileViewModel.updateProfilePageViewStateLiveData.observeNonNull(viewLifecycleOwner) {
            binding.viewState = it
            // Applies the new state to the views now instead of waiting for the next frame.
            binding.executePendingBindings()
        }
        updateProfileViewModel.updateProfileSuccessSingleLiveEvent.observe(viewLifecycleOwner) {
            // Refresh before dismissing so the screen underneath shows the updated profile.
            homeViewModel.fetchUserInfo()
            dialog?.dismiss()
        }
        updateProfileViewModel.updateProfileErrorSingleLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.update_profile_error),
                Toast.LENGTH_SHORT
            ).show()
        }
        homeViewModel.userLiveData.observeNonNull(viewLifecycleOwner) {
            updateProfileViewModel.onUserChanged(it)
        }
    }

    private fun handleViewOptions() {
        binding.imageButtonClose.setOnClickListener {
            // Because cancelling is disabled in onStart, this button is the only way for the user
            // to close the dialog, and it does nothing while the view model reports it as not
            // closeable.
            if (updateProfileViewModel.isDialogCloseable()) {
                dialog?.dismiss()
            }
        }
        binding.buttonUpdate.setOnClickListener {
            updateProfileViewModel.onUpdateButtonClicked()
        }
        binding.editTextName.afterTextChanged {
            updateProfileViewModel.onNameChanged(it)
        }
    }

    override fun onStart() {
        super.onStart()
        val metrics = requireActivity().resources.displayMetrics
        // Centered, dimmed dialog at 80% of the screen width that can't be cancelled by the user
        val attrib = dialog?.window?.attributes
        attrib?.gravity = Gravity.CENTER
        attrib?.dimAmount = 0.7f
        // Keeps the existing window flags and adds FLAG_DIM_BEHIND, which dimAmount needs to take
        // effect.
        attrib?.flags = (attrib?.flags ?: 0).or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        dialog?.window?.attributes = attrib
        // For example, a 1080 px wide screen gives an 864 px wide dialog.
        dialog?.window?.setLayout((metrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }
}
