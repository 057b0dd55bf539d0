/*
 * Immutable display state for the profile dialog, with getters the layout binds to.
 */
package com.evdenia.andver.ui.home.profile.update

import android.telephony.PhoneNumberUtils
import android.view.View
import java.util.Locale

data class UpdateProfilePageViewState(
    private val phoneNumber: String,
    val updateInProgress: Boolean = false,
    val name: String
) {

    fun getPhoneNumber(): String =
        PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country) ?: phoneNumber

    /**
     * An empty name or an ongoing update disables the button and drops its alpha to 0.5.
     */
    fun isButtonClickable() = !updateInProgress && name.isNotEmpty()

    fun getButtonAlpha() = if (isButtonClickable()) 1f else 0.5f

    fun isLoadingVisible() = if (updateInProgress) View.VISIBLE else View.GONE
}
