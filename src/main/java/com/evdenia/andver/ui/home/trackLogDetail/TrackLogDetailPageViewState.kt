/*
 * Holds one track log entry's details and derives display values from them on every read, so the
 * raw phone number stays private and only its formatted form is exposed.
 */
package com.evdenia.andver.ui.home.trackLogDetail

import android.telephony.PhoneNumberUtils
import android.view.View
import com.github.marlonlom.utilities.timeago.TimeAgo
import java.util.Locale

data class TrackLogDetailPageViewState(
    val name: String,
    private val phoneNumber: String,
    val address: String,
    val shortAddress: String?,
    val date: Long
) {
    /**
     * GONE rather than INVISIBLE, so a missing short address takes no layout space.
     */
    val isShortAddressVisible: Int
        get() = if (shortAddress != null) View.VISIBLE else View.GONE

    // Formatted for the device's country, falling back to the raw number
    fun getPhoneNumber(): String {
        return PhoneNumberUtils.formatNumber(
            phoneNumber,
            Locale.getDefault().country
        ) ?: phoneNumber
    }

    val timeAgo : String
        get() {
            return TimeAgo.using(date)
        }
}
