/*
 * Holds the state of a page that collects a name and phone number and then requests a one-time
 * code. The text and validity callbacks replace the single page state with an updated copy, so
 * init must create that state first. The continue action marks a request as in progress and calls
 * the repository off the main thread. It then clears the flag on the main thread and fires a
 * one-shot success or error event, and isDialogCloseable reads that same flag.
 */
package com.evdenia.andver.ui.home.profile.insert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.common.extensions.orTrue
import com.evdenia.andver.common.isSuccess
import com.evdenia.andver.data.remote.model.request.auth.AuthSendOtpRequest
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsertProfileViewModel @Inject constructor(
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    //______________________________PAGE VIEW STATE__________________________________
    private val _insertProfilePageViewStateLiveData = MutableLiveData<InsertProfilePageViewState>()
    val insertProfilePageViewStateLiveData: LiveData<InsertProfilePageViewState> get() = _insertProfilePageViewStateLiveData

    //______________________________ONE TIME EVENT___________________________________
    val sendOtpErrorSingleLiveEvent: LiveData<Any> get() = _sendOtpErrorSingleLiveEvent
    val sendOtpSuccessSingleLiveEvent: LiveData<Any> get() = _sendOtpSuccessSingleLiveEvent

    /**
     * These are declared after the getters that return them, which works because a getter reads
     * its field only when called, after construction.
     */
    private val _sendOtpErrorSingleLiveEvent = SingleLiveEvent<Any>()
    private val _sendOtpSuccessSingleLiveEvent = SingleLiveEvent<Any>()

    //______________________________INIT_______________________________________
    init {
        initPageViewState()
    }

    //______________________________PAGE VIEW STATE INITIALIZE_______________________
    private fun initPageViewState() {
        //Initialize page view state
        _insertProfilePageViewStateLiveData.value = InsertProfilePageViewState()
    }

    //___________________________________USER ACTIONS___________________________
    fun onNameChanged(name: String) {
        // Safe call: if the state were null, copy would give null and the edit would be lost; init
        // makes sure a state exists.
        _insertProfilePageViewStateLiveData.value = insertProfilePageViewStateLiveData.value?.copy(
            name = name
        )
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        _insertProfilePageViewStateLiveData.value = insertProfilePageViewStateLiveData.value?.copy(
            phoneNumber = phoneNumber
        )
    }

    fun onPhoneNumberValidityChanged(isValid: Boolean) {
        _insertProfilePageViewStateLiveData.value = insertProfilePageViewStateLiveData.value?.copy(
            isPhoneValid = isValid
        )
    }

    /**
     * The flag is set synchronously, before the coroutine starts, so a second click that arrives
     * before the response returns at the guard.
     */
    fun onContinueButtonClicked(countryCode: String) {

        //Check if there is an active send OTP request or not
        if (insertProfilePageViewStateLiveData.value?.sendOtpInProgress.orFalse()) return

        //Display progress dialog
        _insertProfilePageViewStateLiveData.value =
            insertProfilePageViewStateLiveData.value?.copy(sendOtpInProgress = true)

        // The network call runs on IO. The request is countryCode followed by the stored digits:
        // "+90" and "5551234567" give "+905551234567", and with no state only the country code is
        // sent.
        viewModelScope.launch(Dispatchers.IO) {

            //Consume API
            val result = apiRepository.sendOtp(
                AuthSendOtpRequest(
                    countryCode + (insertProfilePageViewStateLiveData.value?.digitPhoneNumber ?: "")
                )
            )

            //Handle response
            if (result.isSuccess()) {
                // LiveData.value may only be set on the main thread, hence the switch back; the
                // flag is cleared before the event is sent.
                withContext(Dispatchers.Main) {

                    //Dismiss progress dialog
                    _insertProfilePageViewStateLiveData.value =
                        insertProfilePageViewStateLiveData.value?.copy(sendOtpInProgress = false)

                    //Notify that message is sent successfully
                    _sendOtpSuccessSingleLiveEvent.call()
                }
            } else {
                // Mirrors the success branch: the progress flag is cleared first, then the error
                // event fires once.
                withContext(Dispatchers.Main) {

                    //Dismiss progress dialog
                    _insertProfilePageViewStateLiveData.value =
                        insertProfilePageViewStateLiveData.value?.copy(sendOtpInProgress = false)

                    //Notify that sending the message failed
                    _sendOtpErrorSingleLiveEvent.call()
                }
            }
        }
    }

    /**
     * Returns true when no request is running, and also when the state is null, since orTrue maps
     * the missing result to true.
     */
    fun isDialogCloseable(): Boolean {
        return insertProfilePageViewStateLiveData.value?.let { !it.sendOtpInProgress }.orTrue()
    }
}
