/*
 * Runs the splash screen's startup. On creation it either finds a stored user or sends an auth
 * request built from device details, then saves the returned user and API token. Navigation waits
 * until both auth and the splash animation are done: whichever finishes second calls
 * navigateToNext. navigateToNext then chooses home or onboarding from a stored preference. Every
 * outcome, including auth failure, reaches the screen as an event.
 */
package com.evdenia.andver.ui.splash

import android.app.Application
import android.content.Context
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.get
import com.jaredrummler.android.device.DeviceName
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.util.DeviceUuidFactory
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.request.auth.AuthRequest
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import com.evdenia.andver.domain.local.user.UserRepository
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseAndroidViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
    private val app: Application,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository,
    private val apiRepository: ApiRepository
) : BaseAndroidViewModel(app) {

    /**
     * Events the screen observes; each is fired through call() with no data.
     */
    private val _navigateToHomeSingleLiveEvent = SingleLiveEvent<Any>()
    private val _navigateToOnboardSingleLiveEvent = SingleLiveEvent<Any>()
    private val _authErrorSingleLiveEvent = SingleLiveEvent<Any>()

    /**
     * These two flags meet halfway: whichever of the animation end and auth completion comes
     * second triggers navigation. Both are read and set on the main thread only, so neither side
     * misses the other.
     */
    private var animationEnd = false
    private var authCompleted = false

    /**
     * These read-only views let only this class fire the events.
     */
    val navigateToHomeSingleLiveEvent: LiveData<Any>
        get() = _navigateToHomeSingleLiveEvent

    val navigateToOnboardSingleLiveEvent: LiveData<Any>
        get() = _navigateToOnboardSingleLiveEvent

    val authErrorSingleLiveEvent: LiveData<Any>
        get() = _authErrorSingleLiveEvent

    init {
        // Auth starts as soon as the view model exists, so it runs alongside the splash animation.
        startAuthFlow()
    }

    private fun startAuthFlow() {
        // The user lookup runs on the IO dispatcher; only the flag handoff switches back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getUser()
            if (user != null) {
                // A stored user skips the auth request; navigation then waits for
                // onSplashAnimationEnd unless the animation already ended.
                withContext(Dispatchers.Main) { if (animationEnd) navigateToNext() else authCompleted = true }
            } else {
                doAuth()
            }
        }
    }

    private suspend fun doAuth() {
        val bm = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Remaining charge as a whole percentage, for example 57, which is sent as the string
        // "57".
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val country = Locale.getDefault().country
        val language = Locale.getDefault().language
        val deviceName = DeviceName.getDeviceName()
        val battery = "$batLevel"
        val device = DeviceUuidFactory.create(app)
        val authRequest = AuthRequest("android", country, language, deviceName, battery, device)
        // get() gives the success value, or null for an error result, so any failed auth takes the
        // error branch.
        val user = apiRepository.auth(authRequest).get()
        if (user == null) {
            // On failure authCompleted stays false, so the animation ending alone never navigates.
            withContext(Dispatchers.Main) { _authErrorSingleLiveEvent.call() }
            return
        }
        // The user and token are both written before navigation is allowed to proceed.
        userRepository.save(UserEntity(user.id, user.name, user.phoneNumber, user.isVerified))
        preferencesRepository.setApiToken(user.token)
        // Navigate now if the splash animation already finished, otherwise let it trigger navigation
        withContext(Dispatchers.Main) { if (animationEnd) navigateToNext() else authCompleted = true }
    }

    fun onSplashAnimationEnd() {
        // The screen calls this on the main thread, the same thread as the auth handoff, so the
        // flag check and set cannot interleave.
        if (authCompleted) navigateToNext() else animationEnd = true
    }

    fun navigateToNext() {
        viewModelScope.launch(Dispatchers.IO) {
            // The onboarding preference is read on IO: true leads home, false leads to onboarding.
            if (preferencesRepository.isOnboardCompleted) {
                navigateToHome()
            } else {
                navigateToOnboard()
            }
        }
    }

    private suspend fun navigateToOnboard() {
        // The event is fired on Main so that it is set on the main thread.
        withContext(Dispatchers.Main) { _navigateToOnboardSingleLiveEvent.call() }
    }

    private suspend fun navigateToHome() {
        withContext(Dispatchers.Main) { _navigateToHomeSingleLiveEvent.call() }
    }
}
