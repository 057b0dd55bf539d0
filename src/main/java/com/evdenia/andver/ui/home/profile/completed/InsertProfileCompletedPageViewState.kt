/*
 * Holds the displayed name and phone number, formatting the number for the default locale's
 * country on every read, or showing the raw number if formatting fails.
 */
package com.evdenia.andver.ui.home.profile.completed

import android.telephony.PhoneNumberUtils
import java.util.Locale

class InsertProfileCompletedPageViewState(
    val name: String,
    private val rawPhoneNumber: String
) {
    val phoneNumber: String
        get() = PhoneNumberUtils.formatNumber(
            rawPhoneNumber,
            Locale.getDefault().country
        ) ?: rawPhoneNumber
}
