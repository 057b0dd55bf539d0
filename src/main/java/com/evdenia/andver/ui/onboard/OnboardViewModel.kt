/*
 * Records that onboarding is complete, then tells the screen to go home. The preference write runs
 * on the IO dispatcher inside viewModelScope, and the event is raised on Main after the write.
 */
package com.evdenia.andver.ui.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    private val _navigateToHomeSingleLiveEvent = SingleLiveEvent<Any>()
    val navigateToHomeSingleLiveEvent: LiveData<Any> = _navigateToHomeSingleLiveEvent

    fun onContinueButtonClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // This finishes before the event below fires, so home never opens while onboarding is
            // still unrecorded.
            preferencesRepository.setOnboardCompleted()
            withContext(Dispatchers.Main) { _navigateToHomeSingleLiveEvent.call() }
        }
    }

}
