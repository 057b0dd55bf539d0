/*
 * Adapts one FollowDataUserResponse for a row of FollowingsAdapter, with fromSettings switching
 * between two modes. With fromSettings false the row shows the request status: INVITE, PENDING,
 * APPROVED and REJECTED each map to their own text and color, and any other status maps to null
 * and a hidden text. With fromSettings true all status parts are hidden and the delete button is
 * shown instead. Values are recomputed on each read.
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

class FollowingItemViewState(
    val following: FollowDataUserResponse,
    val fromSettings: Boolean
) {

    val name: String get() = following.name

    val phoneNumber: String
        get() {
            return try {
                // Formats with the default locale's country; a null result or an exception falls
                // back to the raw number.
                PhoneNumberUtils.formatNumber(following.phoneNumber, Locale.getDefault().country)
            } catch (e: Exception) {
                Logger.e(e.message ?: "")
                null
            } ?: following.phoneNumber
        }

    /**
     * Example: a PENDING following with fromSettings false gives VISIBLE and the pending text,
     * while the same following with fromSettings true gives GONE even though getStatusText still
     * returns a string.
     */
    fun isStatusTextVisible(context: Context) =
        if (getStatusText(context) != null && !fromSettings) View.VISIBLE else View.GONE

    fun getStatusText(context: Context) = when (following.getStatus()) {
        FollowedUserStatus.INVITE -> context.getString(R.string.request_invited)
        FollowedUserStatus.PENDING -> context.getString(R.string.request_pending)
        FollowedUserStatus.APPROVED -> context.getString(R.string.request_approved)
        FollowedUserStatus.REJECTED -> context.getString(R.string.request_rejected)
        else -> null
    }

    fun getStatusTextColor(context: Context) = when (following.getStatus()) {
        FollowedUserStatus.INVITE -> ContextCompat.getColor(
            context,
            R.color.following_invited_text_color
        )
        FollowedUserStatus.PENDING -> ContextCompat.getColor(
            context,
            R.color.following_pending_text_color
        )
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

    /**
     * isDeleteButtonVisible and isRequestStatusVisible always take opposite values, so a row shows
     * exactly one of the two.
     */
    val isDeleteButtonVisible: Int get() = if (fromSettings) View.VISIBLE else View.GONE

    val isRequestStatusVisible: Int
        get() = if (!fromSettings) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
