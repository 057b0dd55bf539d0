package com.evdenia.andver.data.remote.model.response.follow

import com.google.gson.annotations.SerializedName

/**
 * The id accepts either "_id" or "id" as its JSON key. status keeps the raw code, which
 * getStatus() maps.
 */
data class FollowDataUserResponse(
    @SerializedName("_id", alternate = ["id"])
    val id: String,
    @SerializedName("followingId")
    val followingId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("status")
    val status: Int
) {
    // Maps the raw status code to its enum value, or null if it is unknown.
    fun getStatus() = FollowedUserStatus.from(status)
}
