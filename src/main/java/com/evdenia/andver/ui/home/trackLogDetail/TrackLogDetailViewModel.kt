/*
 * Keeps the detail page state in a LiveData that is written only through setArguments and exposed
 * read-only to observers.
 */
package com.evdenia.andver.ui.home.trackLogDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject

class TrackLogDetailViewModel @Inject constructor() : BaseViewModel() {

    private val _trackLogDetailPageViewStateLiveData = MutableLiveData<TrackLogDetailPageViewState>()

    val trackLogDetailPageViewStateLiveData : LiveData<TrackLogDetailPageViewState> =
        _trackLogDetailPageViewStateLiveData

    fun setArguments(arguments: TrackLogDetailArguments) {
        // Only the first call builds the state; once a value exists, later calls are ignored even
        // if their arguments differ, so observers keep the original entry.
        if (trackLogDetailPageViewStateLiveData.value == null) {
            _trackLogDetailPageViewStateLiveData.value = TrackLogDetailPageViewState(
                arguments.name,
                arguments.phoneNumber,
                arguments.address,
                arguments.shortAddress,
                arguments.date
           )
        }
    }

}
