/*
 * Holds a user record that Gson parses from JSON, including the session token; the id is read from
 * either the "id" or the "_id" key.
 */
package com.evdenia.andver.data.remote.model.response.user

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName(value = "id", alternate = ["_id"]) val id: String,
    @SerializedName("token") val token: String,
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("isVerified") val isVerified: Boolean
)
