/*
 * Shows a code-verification dialog that passes its name and phone number arguments to
 * InsertProfileVerifyViewModel and forwards code edits, resend clicks and verify clicks to it. The
 * dialog reacts to the view model's LiveData: the view state is bound into the layout, resend
 * success and both failures raise toasts, and verify success calls the registered listener and
 * then dismisses. Instances should come from newInstance so the arguments bundle exists; without
 * it the dialog dismisses itself once its view is created.
 */
package com.evdenia.andver.ui.home.profile.verify

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.databinding.FragmentInsertProfileVerifyDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsertProfileVerifyDialogFragment :
    Hilt_InsertProfileVerifyDialogFragment<FragmentInsertProfileVerifyDialogBinding>() {
    companion object {
        private const val argument = "InsertProfileVerifyArguments"
        /**
         * Shared by every instance because it lives in the companion; it is set to false in
         * onDismiss and onDestroy.
         */
        var showing: Boolean = false

        fun newInstance(insertProfileVerifyArguments: InsertProfileVerifyArguments) =
            InsertProfileVerifyDialogFragment().apply {
                // Stored under the argument key, where the lazy property below reads it back.
                arguments = bundleOf(argument to insertProfileVerifyArguments)
            }
    }

    private var verifySuccessListener: ((name: String, phoneNumber: String) -> Unit)? = null
    fun setVerifySuccessListener(listener: (name: String, phoneNumber: String) -> Unit) {
        this.verifySuccessListener = listener
    }

    private val insertProfileVerifyViewModel: InsertProfileVerifyViewModel by viewModels()
    /**
     * Non-synchronized lazy, read from onViewCreated on the main thread; it is null when the
     * dialog was built without arguments.
     */
    private val insertProfileVerifyArguments: InsertProfileVerifyArguments? by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 added the typed getParcelable overload; older levels use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(argument, InsertProfileVerifyArguments::class.java)
        } else {
            arguments?.getParcelable<InsertProfileVerifyArguments?>(argument)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_insert_profile_verify_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewOptions()
        insertProfileVerifyViewModel.run {
            insertProfileVerifyPageViewStateLiveData.observeNonNull(viewLifecycleOwner) { viewState ->
                getBinding().run {
                    this.viewState = viewState
                    // Applies the new state to the views immediately instead of waiting for the
                    // next frame.
                    executePendingBindings()
                }
            }
            resendCodeSuccessSingleLiveEvent.observe(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.insert_profile_verify_resend_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
            resendCodeErrorSingleLiveEvent.observeNonNull(viewLifecycleOwner) { errorMessageResId ->
                Toast.makeText(requireContext(), errorMessageResId, Toast.LENGTH_SHORT).show()
            }
            verifySuccessSingleLiveEvent.observe(viewLifecycleOwner) {
                // Name and phone number come from the currently bound state, falling back to empty
                // strings if no state has been bound yet.
                verifySuccessListener?.invoke(getBinding().viewState?.name ?: "", getBinding().viewState?.phoneNumber ?: "")
                dialog?.dismiss()
            }
            verifyErrorSingleLiveEvent.observe(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.insert_profile_verify_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Inside run, setArguments with this type resolves to the view model rather than
            // Fragment.setArguments; if arguments are missing, the dialog is dismissed instead.
            insertProfileVerifyArguments?.let { insertProfileVerifyArguments ->
                setArguments(
                    insertProfileVerifyArguments
                )
            } ?: dialog?.dismiss()
        }
    }

    private fun handleViewOptions() {
        getBinding().run {
            imageButtonClose.setOnClickListener {
                // The view model decides whether closing is allowed, so a tap may do nothing.
                if (insertProfileVerifyViewModel.isDialogCloseable()) {
                    dialog?.dismiss()
                }
            }
            // Every edit is forwarded; the complete flag goes unused, so only the code itself
            // reaches the view model.
            verificationView.setOnChangeListener { code, complete ->
                insertProfileVerifyViewModel.onCodeChanged(code)
            }
            textViewResendCode.setOnClickListener {
                insertProfileVerifyViewModel.onResendCodeClicked()
            }
            buttonVerify.setOnClickListener {
                insertProfileVerifyViewModel.onVerifyButtonClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val width = requireActivity().resources.displayMetrics.widthPixels
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER

        lp?.dimAmount = 0.7f
        // dimAmount only takes effect while FLAG_DIM_BEHIND is set, so both are applied before the
        // attributes are written back.
        lp?.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        dialog?.window?.attributes = lp

        // Width is 80% of the screen, for example 1080 px gives 864 px; the height wraps its
        // content.
        dialog?.window?.setLayout((width * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and taps outside the dialog no longer close it.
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
