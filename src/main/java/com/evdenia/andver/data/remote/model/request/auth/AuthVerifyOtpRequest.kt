package com.evdenia.andver.data.remote.model.request.auth

import com.google.gson.annotations.SerializedName

/**
 * OTP verification: OTP code, phone number and name.
 */
data class AuthVerifyOtpRequest(
    @SerializedName("otpCode") val otpCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("name") val name: String,
)
