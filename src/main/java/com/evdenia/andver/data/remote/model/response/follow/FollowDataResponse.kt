/*
 * Carries both follow lists parsed by Gson; the JSON key "following" fills the field followings.
 */
package com.evdenia.andver.data.remote.model.response.follow

import com.google.gson.annotations.SerializedName

data class FollowDataResponse(
    @SerializedName("following")
    val followings: List<FollowDataUserResponse>,
    @SerializedName("followers")
    val followers: List<FollowDataUserResponse>
)
