/*
 * Holds the dialog's inputs and computes the button, loading and digits-only values once when it
 * is built, so each change needs a new copy; for example, an empty name dims the button to 0.5.
 */
package com.evdenia.andver.ui.home.profile.insert

import android.view.View

data class InsertProfilePageViewState(
    val name: String = "",
    val phoneNumber: String = "",
    val isPhoneValid: Boolean = false,
    val sendOtpInProgress: Boolean = false
) {
    val isButtonClickable: Boolean = name.isNotEmpty() && isPhoneValid && !sendOtpInProgress
    val buttonAlpha: Float = if (isButtonClickable.not() || sendOtpInProgress) 0.5f else 1f
    val isLoadingVisible: Int = if (sendOtpInProgress) View.VISIBLE else View.GONE
    val digitPhoneNumber: String = phoneNumber.filter { it.isDigit() }
}
