/*
 * Exposes one page view state, built from the dialog's arguments, as read-only LiveData.
 */
package com.evdenia.andver.ui.home.profile.completed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject

class InsertProfileCompletedViewModel @Inject constructor(
) : BaseViewModel() {
    private val _insertProfileCompletedPageViewStateLiveData =
        MutableLiveData<InsertProfileCompletedPageViewState>()
    val insertProfileCompletedPageViewStateLiveData: LiveData<InsertProfileCompletedPageViewState>
        get() = _insertProfileCompletedPageViewStateLiveData

    fun setArguments(arguments: InsertProfileCompletedArguments) {
        // Only the first call builds the state, and later calls change nothing, so the first
        // arguments always win.
        if (insertProfileCompletedPageViewStateLiveData.value == null) {
            // This assigns value rather than using postValue, so the method must be called on the
            // main thread.
            _insertProfileCompletedPageViewStateLiveData.value =
                InsertProfileCompletedPageViewState(
                    name = arguments.name,
                    rawPhoneNumber = arguments.phoneNumber
                )
        }
    }
}
