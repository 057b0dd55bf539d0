/*
 * Screen where the user enters a name and phone number to track. Text edits and the country code
 * picker's validity result go to TrackNumberViewModel, which publishes a view state that is bound
 * into the layout. The continue button sends the picker's selected code and country to that view
 * model. Its success event then notifies the activity-scoped HomeViewModel, and its error event
 * shows a toast.
 */
package com.evdenia.andver.ui.home.trackNumber

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.afterTextChanged
import com.evdenia.andver.common.extensions.margin
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.common.extensions.onAction
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.databinding.FragmentTrackNumberBinding
import com.evdenia.andver.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackNumberFragment : Hilt_TrackNumberFragment<FragmentTrackNumberBinding>() {

    override fun getLayoutResId() = R.layout.fragment_track_number
    /**
     * activityViewModels shares one HomeViewModel with the host activity, so navigateUp and
     * onNumberTracked act on the activity-level navigation rather than on a copy owned by this
     * fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val trackNumberViewModel: TrackNumberViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleViewOptions()
        observeViewModel()
    }

    private fun observeViewModel() {
        trackNumberViewModel.trackNumberPageViewStateLiveData.observeNonNull(viewLifecycleOwner) { viewState ->
            binding.viewState = viewState
            // Applies the new state to the views immediately instead of waiting for the next
            // frame.
            binding.executePendingBindings()
        }
        trackNumberViewModel.trackNumberErrorSingleLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.add_number_error), Toast.LENGTH_SHORT).show()
        }
        trackNumberViewModel.trackNumberSuccessSingleLiveEvent.observe(viewLifecycleOwner) {
            homeViewModel.onNumberTracked()
        }
    }

    private fun handleViewOptions() {
        // Once measured, pull the track number area up so it overlaps the lower part of the header
        val root = binding.root
        root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    root.let { view ->
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            // Removing the listener makes the margin adjustment run once; left
                            // attached, every later layout pass would recompute and reapply it.
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Example: a header with bottom 300 and height 240 gives 300 - 160 =
                            // 140, so the area starts two thirds of the way up the header.
                            val topMargin = binding.linearLayoutHeader.bottom - (binding.linearLayoutHeader.height / 1.5).toInt()
                            binding.linearLayoutTrackNumberArea.margin(top = topMargin)
                        }
                    }
                }
            })

        binding.imageButtonBack.setOnClickListener { homeViewModel.navigateUp() }
        binding.editTextName.afterTextChanged {
            trackNumberViewModel.onNameChanged(it)
        }
        binding.editTextPhoneNumber.afterTextChanged {
            trackNumberViewModel.onPhoneNumberChanged(it)
        }
        binding.editTextPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Registering the field lets the picker read the typed number and judge its validity for
        // the selected country, reported through the listener below.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.editTextPhoneNumber)
        binding.countryCodePicker.setPhoneNumberValidityChangeListener {
            trackNumberViewModel.onPhoneNumberValidityChanged(it)
        }

        binding.editTextPhoneNumber.onAction(EditorInfo.IME_ACTION_DONE) {
            // orFalse treats a missing view state as not clickable, so Done does nothing until the
            // view model has emitted a state that enables the button.
            if (binding.viewState?.isButtonClickable.orFalse()) {
                binding.buttonContinue.performClick()
                hideKeyboard()
            }
        }

        binding.buttonContinue.setOnClickListener {
            val countryCode = binding.countryCodePicker.selectedCountryCodeWithPlus
            val countryName = binding.countryCodePicker.selectedCountryNameCode
            // The !! operators throw if the picker returns null for either value.
            trackNumberViewModel.onTrackButtonClicked(countryCode!!, countryName!!)
        }
    }
}
