/*
 * State of the track-number screen; the button flags and digit-only number are computed once per
 * instance from the four inputs.
 */
package com.evdenia.andver.ui.home.trackNumber

data class TrackNumberPageViewState(
    val name: String = "",
    val phoneNumber: String = "",
    val isPhoneValid: Boolean = false,
    val trackInProgress: Boolean = false
) {
    val isButtonClickable: Boolean = name.isNotEmpty() && isPhoneValid && !trackInProgress
    val buttonAlpha: Float = if (isButtonClickable) 1f else 0.5f
    /**
     * Keeps digits only, so "+1 201-555" becomes "1201555".
     */
    val digitPhoneNumber: String = phoneNumber.filter { it.isDigit() }
}
