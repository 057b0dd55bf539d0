/*
 * Adapts one FollowDataUserResponse for a row bound by FollowersAdapter, and computes every value
 * from the wrapped follower on each read instead of caching it. The status chooses the row's mode:
 * PENDING shows the action buttons, APPROVED or REJECTED shows a colored status text, and any
 * other status shows neither.
 */
package com.evdenia.andver.ui.home.profile.adapter

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import com.evdenia.andver.R
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserStatus
import java.util.Locale

class FollowersItemViewState(
    private val follower: FollowDataUserResponse
) {

    val name: String get() = follower.name

    val phoneNumber: String
        get() {
            return try {
                // Uses the country of the device's default locale. formatNumber returns null when
                // it cannot format, and that null and any thrown exception both fall back to the
                // unformatted number.
                PhoneNumberUtils.formatNumber(follower.phoneNumber, Locale.getDefault().country)
            } catch (e: Exception) {
                Logger.e(e.message ?: "")
                null
            } ?: follower.phoneNumber
        }

    val isActionButtonsVisible: Int
        get() = if (follower.getStatus() == FollowedUserStatus.PENDING) View.VISIBLE else View.GONE

    /**
     * Derived from getStatusText, so the text and its visibility always agree.
     */
    fun isStatusTextVisible(context: Context) =
        if (getStatusText(context) != null) View.VISIBLE else View.GONE

    fun getStatusText(context: Context) = when (follower.getStatus()) {
        FollowedUserStatus.APPROVED -> context.getString(R.string.request_approved)
        FollowedUserStatus.REJECTED -> context.getString(R.string.request_rejected)
        else -> null
    }

    /**
     * Returns a color Int for APPROVED or REJECTED and null for any other status, matching the
     * cases in which getStatusText returns text.
     */
    fun getStatusTextColor(context: Context) = when (follower.getStatus()) {
        FollowedUserStatus.APPROVED -> ContextCompat.getColor(
            context,
            R.color.following_approved_text_color
        )
        FollowedUserStatus.REJECTED -> ContextCompat.getColor(
            context,
            R.color.following_rejected_text_color
        )
        else -> null
    }
}
