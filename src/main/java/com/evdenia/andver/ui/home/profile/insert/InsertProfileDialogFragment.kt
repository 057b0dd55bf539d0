/*
 * Shows a dialog that collects a name and phone number and sends each edit, plus the country-code
 * picker's validity signal, to InsertProfileViewModel, then redraws from the view state it
 * publishes. Tapping continue, or the keyboard's done action when the state allows it, hands the
 * selected dial code to the view model. On its success event the fragment joins that code with the
 * digits-only number, passes name and number to the listener given through
 * setSendOtpSuccessListener, and dismisses itself. onStart sizes and dims the window.
 */
package com.evdenia.andver.ui.home.profile.insert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.afterTextChanged
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.common.extensions.onAction
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.databinding.FragmentInsertProfileDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsertProfileDialogFragment : Hilt_InsertProfileDialogFragment<FragmentInsertProfileDialogBinding>() {

    private val insertProfileViewModel: InsertProfileViewModel by viewModels()

    companion object {
        fun newInstance(): InsertProfileDialogFragment {
            return InsertProfileDialogFragment()
        }

        // Shared by every instance because it sits in the companion; this class only ever sets it
        // to false, in onDismiss and onDestroy.
        var showing: Boolean = false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_insert_profile_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewOptions()
        insertProfileViewModel.insertProfilePageViewStateLiveData.observeNonNull(viewLifecycleOwner) {
            binding.viewState = it
            binding.executePendingBindings()
        }
        insertProfileViewModel.sendOtpSuccessSingleLiveEvent.observe(viewLifecycleOwner) {
            // Read from the last bound view state, so it is empty if no state has been bound yet.
            val name = binding.viewState?.name.orEmpty()
            // For example, code "+90" and typed "555 123 45 67" give "+905551234567", because
            // digitPhoneNumber drops the spaces and symbols added by the formatting watcher.
            val phoneNumber =
                binding.countryCodePicker.selectedCountryCodeWithPlus + insertProfileViewModel.insertProfilePageViewStateLiveData.value?.digitPhoneNumber.orEmpty()
            sendOtpSuccessListener?.invoke(name, phoneNumber)
            dialog?.dismiss()
        }
        insertProfileViewModel.sendOtpErrorSingleLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handleViewOptions() {
        binding.apply {
            imageButtonClose.setOnClickListener {
                // If the view model refuses, the tap does nothing.
                if (insertProfileViewModel.isDialogCloseable()) {
                    dialog?.dismiss()
                }
            }
            editTextName.afterTextChanged {
                insertProfileViewModel.onNameChanged(it)
            }
            editTextPhoneNumber.afterTextChanged {
                insertProfileViewModel.onPhoneNumberChanged(it)
            }
            editTextPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            // The picker then checks the typed number against the selected country and reports the
            // result through the validity listener below.
            countryCodePicker.registerCarrierNumberEditText(editTextPhoneNumber)
            countryCodePicker.setPhoneNumberValidityChangeListener {
                insertProfileViewModel.onPhoneNumberValidityChanged(it)
            }
            editTextPhoneNumber.onAction(EditorInfo.IME_ACTION_DONE) {
                // When the state is missing or not clickable, the done action neither submits nor
                // hides the keyboard.
                if (binding.viewState?.isButtonClickable.orFalse().not()) return@onAction
                binding.buttonContinue.performClick()
                hideKeyboard()
            }
            buttonContinue.setOnClickListener {
                val phoneNumberCode: String = countryCodePicker.selectedCountryCodeWithPlus
                insertProfileViewModel.onContinueButtonClicked(phoneNumberCode)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val width: Int = requireActivity().resources.displayMetrics.widthPixels
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.dimAmount = 0.7f
        params?.apply { flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialog?.window?.attributes = params
        // For example, a 1080-pixel-wide screen gives an 864-pixel dialog.
        dialog?.window?.setLayout((width * 0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // With back and outside-touch cancelling both off, the dialog closes only through the
        // dismiss calls in this class.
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

    /**
     * If it is still null when the success event arrives, the dialog only dismisses.
     */
    private var sendOtpSuccessListener: ((name: String, phoneNumber: String) -> Unit)? = null

    fun setSendOtpSuccessListener(listener: (name: String, phoneNumber: String) -> Unit) {
        sendOtpSuccessListener = listener
    }
}
