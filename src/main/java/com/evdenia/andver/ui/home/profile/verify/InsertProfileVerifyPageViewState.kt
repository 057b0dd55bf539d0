/*
 * Immutable UI state for the phone verification page that holds the entered code and progress
 * flags, and derives loading visibility, button clickability, alpha and resend timing from them.
 */
package com.evdenia.andver.ui.home.profile.verify

import android.view.View

data class InsertProfileVerifyPageViewState(
    val name: String,
    val phoneNumber: String,
    val sendOtpInProgress: Boolean = false,
    val verifyInProgress: Boolean = false,
    val code: String = "",
    val lastResendCodeTime: Long = System.currentTimeMillis()
) {
    fun isLoadingVisible(): Int =
        if (isPageInProgress())
            View.VISIBLE
        else View.GONE

    fun isPageInProgress() =
        sendOtpInProgress || verifyInProgress

    fun isButtonClickable() =
        code.length == 4 && !isPageInProgress()

    fun getButtonAlpha() =
        if (isButtonClickable())
            1.0f
        else 0.5f

    /**
     * True once 60,000 ms have passed since lastResendCodeTime; the default stamps that time at
     * construction, so a fresh state returns false for its first minute.
     */
    fun shouldResendCode(): Boolean =
        System.currentTimeMillis() - lastResendCodeTime >= 60 * 1000

    fun isResendCodeClickable() =
        !sendOtpInProgress
}
