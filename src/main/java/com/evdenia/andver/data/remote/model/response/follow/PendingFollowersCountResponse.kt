/*
 * Carries two counts parsed by Gson, one for followings and one for followers.
 */
package com.evdenia.andver.data.remote.model.response.follow

import com.google.gson.annotations.SerializedName

data class PendingFollowersCountResponse(
    @SerializedName("followingsCount")
    val followingsCount: Int,
    @SerializedName("followersCount")
    val followersCount: Int
)
