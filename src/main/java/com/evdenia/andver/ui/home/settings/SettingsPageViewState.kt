/*
 * Holds the settings screen's state and turns it into values ready to bind: View visibility
 * constants, resource strings, a status drawable and an alpha for the delete-account row. Every
 * getter reads only the constructor fields, so the screen changes only when a new state instance
 * replaces this one. The methods that take a Context look up resources each time they are called.
 */
package com.evdenia.andver.ui.home.settings

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.common.extensions.greaterThanZero
import com.evdenia.andver.common.extensions.orZero
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse

data class SettingsPageViewState(
    val premium: Boolean,
    val userVerified: Boolean,
    val notificationsEnabled: Boolean,
    private val pendingFollowersCount: Int = 0,
    val deleteAccountInProgress: Boolean = false,
    val followings: List<FollowDataUserResponse>? = null
) {

    /**
     * The pending-followers badge needs both a positive count and a verified user, so a count of 3
     * with userVerified false still gives GONE.
     */
    fun isPendingFollowersCountVisible(): Int = if (pendingFollowersCount.greaterThanZero() && userVerified) View.VISIBLE else View.GONE

    fun getPendingFollowersCountText(context: Context): String =
        context.getString(R.string.settings_pending_followers_count, pendingFollowersCount)

    /**
     * The account and premium areas are exclusive: for any premium value, exactly one of them is
     * VISIBLE.
     */
    fun isAccountAreaVisible() = if (premium) View.VISIBLE else View.GONE

    fun isPremiumAreaVisible() = if (!premium) View.VISIBLE else View.GONE

    fun getProfileStatusImage(context: Context): Drawable? = ContextCompat.getDrawable(context, if (userVerified) R.drawable.ic_settings_account_verified else R.drawable.ic_settings_account_not_verified)

    fun getProfileStatusText(context: Context) = context.getString(if (userVerified) R.string.settings_account_verified else R.string.settings_account_not_verified)

    fun getProfileButtonText(context: Context) = context.getString(if (userVerified) R.string.settings_account_verified_button else R.string.settings_account_not_verified_button)

    fun isUserSettingsVisible(): Int = if (userVerified) View.VISIBLE else View.GONE

    fun isDeleteAccountClickable(): Boolean = !deleteAccountInProgress

    /**
     * While deletion runs, the row is shown at half opacity and isDeleteAccountClickable returns
     * false, so both reflect the same flag.
     */
    fun getDeleteAccountAlpha(): Float = if (deleteAccountInProgress) 0.5f else 1f

    /**
     * The safe call passes a null followings list on to orZero instead of throwing.
     */
    fun getFollowingsText(context: Context): String =
        context.getString(R.string.followings_title, followings?.size.orZero())

    /**
     * The area is hidden when followings is null or empty.
     */
    fun isFollowingsAreaVisible(): Int = if (followings?.isNotEmpty().orFalse()) View.VISIBLE else View.GONE
}
