package com.evdenia.andver.data.remote.model.request.auth

import com.google.gson.annotations.SerializedName

/**
 * Phone number with its country code, e.g. "+905551234567".
 */
data class AuthSendOtpRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
)
