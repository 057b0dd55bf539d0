package com.evdenia.andver.data.remote.model.request.auth

import com.google.gson.annotations.SerializedName

/**
 * Device and locale information sent to the backend.
 */
data class AuthRequest(
    @SerializedName("platform") val platform: String,
    @SerializedName("country") val country: String,
    @SerializedName("language") val language: String,
    @SerializedName("model") val model: String,
    @SerializedName("battery") val battery: String,
    @SerializedName("deviceId") val deviceId: String,
)
