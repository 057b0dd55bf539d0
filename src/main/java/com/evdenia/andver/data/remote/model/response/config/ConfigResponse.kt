/*
 * Holds the remote config flag Gson parses for the rate-us flow.
 */
package com.evdenia.andver.data.remote.model.response.config

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("isRateUsFlowEnabled")
    val isRateUsFlowEnabled: Boolean
)
