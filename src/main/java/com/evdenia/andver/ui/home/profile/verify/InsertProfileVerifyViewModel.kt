/*
 * Runs a phone-number verification screen. It keeps one immutable page state in LiveData and
 * replaces it through copy on the main thread, and it exposes one-shot events for resend and
 * verify outcomes. setArguments has to run first, because every other update copies the current
 * state and does nothing while that state is null. Resending asks the API for a new OTP off the
 * main thread. Verifying sends the code, phone number and name, and on a result it stores the user
 * and the token. Each network path switches back to Main to emit its event and clear its progress
 * flag.
 */
package com.evdenia.andver.ui.home.profile.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.get
import com.evdenia.andver.R
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.common.extensions.orTrue
import com.evdenia.andver.common.isSuccess
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.request.auth.AuthSendOtpRequest
import com.evdenia.andver.data.remote.model.request.auth.AuthVerifyOtpRequest
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import com.evdenia.andver.domain.local.user.UserRepository
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsertProfileVerifyViewModel @Inject constructor(
    private val apiRepository: ApiRepository,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository,
) : BaseViewModel() {

    private val _insertProfileVerifyPageViewStateLiveData = MutableLiveData<InsertProfileVerifyPageViewState>()
    private val _resendCodeErrorSingleLiveEvent = SingleLiveEvent<Int>()
    private val _resendCodeSuccessSingleLiveEvent = SingleLiveEvent<Any>()
    private val _verifySuccessSingleLiveEvent = SingleLiveEvent<Any>()
    private val _verifyErrorSingleLiveEvent = SingleLiveEvent<Any>()

    val insertProfileVerifyPageViewStateLiveData: LiveData<InsertProfileVerifyPageViewState> = _insertProfileVerifyPageViewStateLiveData
    val resendCodeErrorSingleLiveEvent: LiveData<Int> = _resendCodeErrorSingleLiveEvent
    val resendCodeSuccessSingleLiveEvent: LiveData<Any> = _resendCodeSuccessSingleLiveEvent
    val verifySuccessSingleLiveEvent: LiveData<Any> = _verifySuccessSingleLiveEvent
    val verifyErrorSingleLiveEvent: LiveData<Any> = _verifyErrorSingleLiveEvent

    fun setArguments(arguments: InsertProfileVerifyArguments) {
        // The state is seeded only when none exists yet, so calling this again after a
        // configuration change keeps the typed code and any progress flags instead of resetting
        // them.
        if (insertProfileVerifyPageViewStateLiveData.value == null) {
            _insertProfileVerifyPageViewStateLiveData.value = InsertProfileVerifyPageViewState(name = arguments.name, phoneNumber = arguments.phoneNumber)
        }
    }

    fun isDialogCloseable(): Boolean {
        // The not() and orTrue pair makes a missing state count as closeable, and otherwise the
        // dialog is closeable only while isPageInProgress reports false.
        return insertProfileVerifyPageViewStateLiveData.value?.isPageInProgress()?.not().orTrue()
    }

    fun onCodeChanged(code: String) {
        // If the state is still null, the safe-call leaves it null and the typed code is dropped.
        _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(code = code)
    }

    fun onResendCodeClicked() {
        // A null state takes the error branch, and so does a state whose shouldResendCode is
        // false, so the timing rule lives entirely in the view state.
        if (insertProfileVerifyPageViewStateLiveData.value?.shouldResendCode()?.not().orTrue()) {
            _resendCodeErrorSingleLiveEvent.value = R.string.insert_profile_verify_resend_time_error
        } else {
            val phoneNumber = insertProfileVerifyPageViewStateLiveData.value?.phoneNumber.orEmpty()
            // The timestamp is stamped at click time before the request starts. The failure branch
            // below keeps this value, so the resend wait still counts from this attempt.
            _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(sendOtpInProgress = true, lastResendCodeTime = System.currentTimeMillis())
            viewModelScope.launch(Dispatchers.IO) {
                // Only a success result emits the success event, and any other result reports the
                // common resend error.
                if (apiRepository.sendOtp(AuthSendOtpRequest(phoneNumber = phoneNumber)).isSuccess()) {
                    withContext(Dispatchers.Main) {
                        _resendCodeSuccessSingleLiveEvent.call()
                        // On success the timestamp moves to the completion time, so the wait is
                        // measured from when the OTP was actually sent.
                        _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(
                            sendOtpInProgress = false,
                            lastResendCodeTime = System.currentTimeMillis(),
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _resendCodeErrorSingleLiveEvent.value = R.string.insert_profile_verify_resend_common_error
                        _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(sendOtpInProgress = false)
                    }
                }
            }
        }
    }

    fun onVerifyButtonClicked() {
        // This guards only against a second verify while one is running. An OTP resend in progress
        // does not block it.
        if (insertProfileVerifyPageViewStateLiveData.value?.verifyInProgress.orFalse()) {
            return
        }
        // Code, phone and name are captured on the main thread before the coroutine starts, so
        // later edits to the field do not change the request in flight.
        val code = insertProfileVerifyPageViewStateLiveData.value?.code.orEmpty()
        val phoneNumber = insertProfileVerifyPageViewStateLiveData.value?.phoneNumber.orEmpty()
        val name = insertProfileVerifyPageViewStateLiveData.value?.name.orEmpty()
        _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(verifyInProgress = true)
        viewModelScope.launch(Dispatchers.IO) {
            // get() yields the success value or null, so any failed result goes to the run branch
            // and emits the error event.
            apiRepository.verifyOtp(AuthVerifyOtpRequest(otpCode = code, phoneNumber = phoneNumber, name = name)).get()?.let {
                // The user record and the API token are both written before the success event is
                // emitted on Main.
                userRepository.save(UserEntity(id = it.id, name = it.name, phoneNumber = it.phoneNumber, isVerified = it.isVerified))
                preferencesRepository.setApiToken(token = it.token)
                withContext(Dispatchers.Main) {
                    _verifySuccessSingleLiveEvent.call()
                    // The progress flag is cleared on both outcomes, which lets another verify
                    // attempt through the guard above.
                    _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(verifyInProgress = false)
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    _verifyErrorSingleLiveEvent.call()
                    _insertProfileVerifyPageViewStateLiveData.value = insertProfileVerifyPageViewStateLiveData.value?.copy(verifyInProgress = false)
                }
            }
        }
    }
}
