/*
 * Request body with a single string that Gson writes under the key oneSignalId.
 */
package com.evdenia.andver.data.remote.model.request.user

import com.google.gson.annotations.SerializedName

data class UpdateOneSignalRequest(
    @SerializedName("oneSignalId") val oneSignalId: String,
)
