package com.evdenia.andver.data.remote.model.response.follow

import com.google.gson.annotations.SerializedName

/**
 * The raw status stays private, so callers read it only as the enum through getStatus(), which
 * yields null for codes outside 0 to 3.
 */
data class FollowedUserResponse(
    @SerializedName("_id", alternate = ["id"])
    val id: String,
    @SerializedName("followingId")
    val followingId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("status")
    private val status: Int,
    @SerializedName("lastLocations")
    val lastLocations: List<LocationResponse>,
    @SerializedName("countryNameCode")
    val countryNameCode: String
) {
    // Maps the raw status code to its enum value, or null if it is unknown.
    fun getStatus() = FollowedUserStatus.from(status)
}
