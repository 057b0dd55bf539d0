/*
 * Holds the premium page state in LiveData. setArguments seeds both prices, and each package click
 * replaces the state with a copy that holds the chosen package index.
 */
package com.evdenia.andver.ui.home.premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject

class PremiumViewModel
@Inject
constructor() : BaseViewModel() {

    private val _premiumPageViewStateLiveData = MutableLiveData<PremiumPageViewState>()
    val premiumPageViewStateLiveData: LiveData<PremiumPageViewState> = _premiumPageViewStateLiveData

    fun setArguments(arguments: PremiumArguments) {
        // Only the first call seeds the state, so a later call on the same instance keeps an
        // existing selection.
        if (premiumPageViewStateLiveData.value == null) {
            _premiumPageViewStateLiveData.value = PremiumPageViewState(
                weeklyPrice = arguments.weeklyPrice,
                monthlyPrice = arguments.monthlyPrice
            )
        }
    }

    fun onWeeklyPackageClicked() {
        // Before setArguments runs the value is null, the copy is skipped and the state stays
        // null; weekly maps to index 0.
        _premiumPageViewStateLiveData.value = premiumPageViewStateLiveData.value?.copy(
            selectedPackageIndex = 0
        )
    }

    fun onMonthlyPackageClicked() {
        _premiumPageViewStateLiveData.value = premiumPageViewStateLiveData.value?.copy(
            selectedPackageIndex = 1
        )
    }

}
