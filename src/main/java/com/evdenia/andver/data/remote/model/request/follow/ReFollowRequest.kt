package com.evdenia.andver.data.remote.model.request.follow

import com.google.gson.annotations.SerializedName

/**
 * Id of the rejected follow-up whose request is sent again.
 */
data class ReFollowRequest(
    @SerializedName("id") val id: String,
)
