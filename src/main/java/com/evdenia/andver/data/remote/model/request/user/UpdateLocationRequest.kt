/*
 * A request body with a coordinate pair, serialized by Gson under the keys latitude and longitude.
 */
package com.evdenia.andver.data.remote.model.request.user

import com.google.gson.annotations.SerializedName

data class UpdateLocationRequest(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
