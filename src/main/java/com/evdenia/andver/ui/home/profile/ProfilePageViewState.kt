/*
 * Holds the profile screen's user and its optional follower and following lists, and turns them
 * into display text and View visibility constants. A null list means that data is not loaded yet,
 * and its whole area is hidden. An empty list shows that list's empty area instead. All values are
 * computed from the three properties on each read.
 */
package com.evdenia.andver.ui.home.profile

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.View
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.common.extensions.orZero
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import java.util.Locale

data class ProfilePageViewState(
    val user: UserEntity,
    val followers: List<FollowDataUserResponse>? = null,
    val followings: List<FollowDataUserResponse>? = null,
) {

    val name: String
        get() = user.name.orEmpty()

    val phoneNumber: String
        get() {
            // formatNumber can return null when it cannot format the number. The raw number is
            // then used, and an empty string if that is null too.
            val formattedNumber = PhoneNumberUtils.formatNumber(user.phoneNumber, Locale.getDefault().country)
            return formattedNumber ?: user.phoneNumber ?: ""
        }

    fun isFollowersFollowingsAreaVisible(): Int {
        // Both lists must be loaded, even if empty. If only one has arrived, the whole section
        // stays hidden.
        return if (followers != null && followings != null) View.VISIBLE else View.GONE
    }

    fun isFollowersAreaVisible(): Int {
        // orFalse turns a null list into false, so an unloaded list hides both this area and the
        // empty area.
        return if (followers?.isNotEmpty().orFalse()) View.VISIBLE else View.GONE
    }

    fun isFollowersEmptyAreaVisible(): Int {
        return if (followers?.isEmpty().orFalse()) View.VISIBLE else View.GONE
    }

    fun getFollowersText(context: Context): String {
        // Null lists show a count of 0 through orZero.
        return context.getString(R.string.followers_title, followers?.size.orZero())
    }

    fun isFollowingsAreaVisible(): Int {
        return if (followings?.isNotEmpty().orFalse()) View.VISIBLE else View.GONE
    }

    fun isFollowingsEmptyAreaVisible(): Int {
        return if (followings?.isEmpty().orFalse()) View.VISIBLE else View.GONE
    }

    fun getFollowingsText(context: Context): String {
        return context.getString(R.string.followings_title, followings?.size.orZero())
    }
}
