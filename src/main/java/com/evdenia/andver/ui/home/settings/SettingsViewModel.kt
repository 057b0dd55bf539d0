/*
 * Drives the settings screen by keeping one SettingsPageViewState in LiveData, built on the first
 * user emission and then patched with copy() as premium status, verification, the pending-follower
 * count and followings arrive. Network and preference work runs on Dispatchers.IO, and each state
 * write switches back to Main, where the value is read and copied. Account deletion and follow
 * cancellation report their outcome through separate success and error SingleLiveEvents. Every
 * update copies the current value, so a result that lands before onUserChanged has run leaves the
 * state null.
 */
package com.evdenia.andver.ui.home.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.get
import com.onesignal.OneSignal
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.isSuccess
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import com.evdenia.andver.domain.local.user.UserRepository
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel @Inject constructor(
    private val rcBillingHelper: RcBillingHelper,
    private val preferencesRepository: PreferencesRepository,
    private val apiRepository: ApiRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Stays null until the first onUserChanged call, and onUserChanged uses that null to tell the
     * first emission from later ones.
     */
    private val _settingsPageViewStateLiveData = MutableLiveData<SettingsPageViewState>()
    val settingsPageViewStateLiveData: LiveData<SettingsPageViewState> =
        _settingsPageViewStateLiveData

    /**
     * Fired with call() and no payload, so observers learn only that the deletion finished.
     */
    private val _deleteAccountSuccessSingleLiveEvent = SingleLiveEvent<Any>()
    val deleteAccountSuccessSingleLiveEvent: LiveData<Any> = _deleteAccountSuccessSingleLiveEvent

    private val _deleteAccountErrorSingleLiveEvent = SingleLiveEvent<Any>()
    val deleteAccountErrorSingleLiveEvent: LiveData<Any> = _deleteAccountErrorSingleLiveEvent

    private val _cancelFollowSuccessSingleLiveEvent = SingleLiveEvent<Any>()
    val cancelFollowSuccessSingleLiveEvent: LiveData<Any> = _cancelFollowSuccessSingleLiveEvent

    private val _cancelFollowErrorSingleLiveEvent = SingleLiveEvent<Any>()
    val cancelFollowErrorSingleLiveEvent: LiveData<Any> = _cancelFollowErrorSingleLiveEvent

    fun onUserChanged(user: UserEntity) {
        if (settingsPageViewStateLiveData.value == null) {
            // First user emission: build the initial state and load follow data
            _settingsPageViewStateLiveData.value = SettingsPageViewState(
                premium = rcBillingHelper.isPremium,
                userVerified = user.isVerified,
                notificationsEnabled = preferencesRepository.isNotificationsEnabled
            )
            // Both fetches run in parallel, and each copies the latest value on Main when it
            // lands. Whichever finishes first, neither overwrites the other's field.
            fetchPendingFollowersCount()
            fetchUserFollowData()
        } else {
            // Later emissions refresh only premium and verification, keeping counts and
            // followings as they are.
            _settingsPageViewStateLiveData.value = settingsPageViewStateLiveData.value?.copy(
                premium = rcBillingHelper.isPremium,
                userVerified = user.isVerified
            )
        }
    }

    fun onNotificationStatusChanged(enabled: Boolean) {
        // The tag is sent at once, while the preference write happens in the background. For
        // example, enabled = false sends "off".
        OneSignal.sendTag("notification_enabled", if (enabled) "on" else "off")
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setNotificationsEnabled(enabled)
        }
    }

    private fun fetchPendingFollowersCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiRepository.pendingFollowers()
            // get() yields null when the request fails, so a failure silently keeps the previous
            // count.
            result.get()?.let { response ->
                withContext(Dispatchers.Main) {
                    _settingsPageViewStateLiveData.value =
                        settingsPageViewStateLiveData.value?.copy(
                            pendingFollowersCount = response.followersCount
                        )
                }
            }
        }
    }

    fun onDeleteAccountClicked() {
        // Blocks repeated taps: while a delete request is in flight, further clicks return here.
        if (settingsPageViewStateLiveData.value?.deleteAccountInProgress == true) return
        _settingsPageViewStateLiveData.value = settingsPageViewStateLiveData.value?.copy(
            deleteAccountInProgress = true
        )
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiRepository.deleteUser()

            // A null value means the delete failed. The flag is cleared before the error event, so
            // the user can try again.
            if (result.get() == null) {
                withContext(Dispatchers.Main) {
                    _settingsPageViewStateLiveData.value =
                        settingsPageViewStateLiveData.value?.copy(
                            deleteAccountInProgress = false
                        )
                    _deleteAccountErrorSingleLiveEvent.call()
                }
                return@launch
            }

            // Local session and cached users are cleared only after the server confirms deletion,
            // and before the success event is sent.
            preferencesRepository.logout()
            userRepository.deleteAll()
            withContext(Dispatchers.Main) {
                _settingsPageViewStateLiveData.value =
                    settingsPageViewStateLiveData.value?.copy(
                        deleteAccountInProgress = false
                    )
                _deleteAccountSuccessSingleLiveEvent.call()
            }
        }
    }

    fun onCancelFollowClicked(following: FollowDataUserResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiRepository.cancelFollow(following.id)
            // On success the list is fetched again rather than edited locally. fetchUserFollowData
            // starts its own coroutine, so the success event can fire before the new followings
            // arrive.
            if (result.isSuccess()) {
                fetchUserFollowData()
                withContext(Dispatchers.Main) {
                    _cancelFollowSuccessSingleLiveEvent.call()
                }
                return@launch
            }

            withContext(Dispatchers.Main) {
                _cancelFollowErrorSingleLiveEvent.call()
            }
        }
    }

    /**
     * Replaces the whole followings list, and keeps the old list when the request fails.
     */
    private fun fetchUserFollowData() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiRepository.followData()
            result.get()?.let { response ->
                withContext(Dispatchers.Main) {
                    _settingsPageViewStateLiveData.value =
                        settingsPageViewStateLiveData.value?.copy(
                            followings = response.followings
                        )
                }
            }
        }
    }

}
