/*
 * Shows a centered, dimmed dialog with a name and phone number taken from its argument bundle.
 * newInstance stores the arguments under a fixed key, and onViewCreated reads them back and hands
 * them to the view model. It then binds every view state that the view model publishes to the
 * layout. If the bundle is missing or holds no matching parcel, the dialog dismisses itself
 * instead. onStart sets the window to 80% of the screen width each time the fragment starts, and
 * both close buttons dismiss the dialog.
 */
package com.evdenia.andver.ui.home.profile.completed

import android.content.DialogInterface
import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.databinding.FragmentInsertProfileCompletedDialogBinding
import com.evdenia.andver.ui.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class InsertProfileCompletedDialogFragment :
    Hilt_InsertProfileCompletedDialogFragment<FragmentInsertProfileCompletedDialogBinding>() {

    companion object {
        /**
         * Cleared in both onDismiss and onDestroy, so it ends false whichever of those callbacks
         * runs.
         */
        var showing = false

        fun newInstance(
            arguments: InsertProfileCompletedArguments
        ) = InsertProfileCompletedDialogFragment().apply {
            // This key must match the one used to read the parcel back in
            // insertProfileCompletedArguments.
            this.arguments = bundleOf(
                "InsertProfileCompletedArguments" to arguments
            )
        }
    }

    override fun getLayoutResId() = R.layout.fragment_insert_profile_completed_dialog

    /**
     * Resolves to null when there is no argument bundle, the key is absent, or the stored value is
     * not this type.
     */
    private val insertProfileCompletedArguments by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            // API 33 and later offer a typed lookup. Older versions use the untyped call with a
            // safe cast, so a value of the wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "InsertProfileCompletedArguments",
                    InsertProfileCompletedArguments::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("InsertProfileCompletedArguments") as? InsertProfileCompletedArguments
            }
        }
    }

    private val insertProfileCompletedViewModel by viewModels<InsertProfileCompletedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleViewOptions()

        observeNonNull(
            insertProfileCompletedViewModel.insertProfileCompletedPageViewStateLiveData,
            viewLifecycleOwner
        ) { insertProfileCompletedPageViewState ->
            binding.apply {
                viewState = insertProfileCompletedPageViewState
                // Applies the new state to the views right away instead of waiting for the next
                // frame.
                executePendingBindings()
            }
        }
        // The view model ignores this call once it already holds a state, so recreating the view
        // keeps the first arguments.
        insertProfileCompletedArguments?.let {
            insertProfileCompletedViewModel.setArguments(it)
        } ?: run {
            // Without usable arguments there is nothing to show, so the dialog closes itself.
            dialog?.dismiss()
        }
    }

    private fun handleViewOptions() {
        binding.apply {
            imageButtonClose.setOnClickListener {
                dialog?.dismiss()
            }
            buttonClose.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives a dialog 864 px wide with wrap-content height.
        val width = requireActivity().resources.displayMetrics.widthPixels
        val attributes = dialog?.window?.attributes
        attributes?.let {
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.7f
            // FLAG_DIM_BEHIND is needed for dimAmount to have an effect.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Assigning the attributes back makes the window apply the changed gravity and dimming.
        dialog?.window?.attributes = attributes
        dialog?.window?.setLayout(
            (width * 0.8).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Back presses and outside taps cancel the dialog, which also reaches onDismiss and clears
        // showing.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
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
