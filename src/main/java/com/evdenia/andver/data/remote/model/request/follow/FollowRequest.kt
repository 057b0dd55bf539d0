package com.evdenia.andver.data.remote.model.request.follow

import com.google.gson.annotations.SerializedName

/**
 * Matches the API contract for following users.
 */
data class FollowRequest(
    @SerializedName("name") val name: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("countryNameCode") val countryNameCode: String,
)
