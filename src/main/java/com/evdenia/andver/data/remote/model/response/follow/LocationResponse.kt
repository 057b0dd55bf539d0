/*
 * Holds one timestamped coordinate parsed by Gson; knownName and address are mutable and start
 * null, so they can be set later.
 */
package com.evdenia.andver.data.remote.model.response.follow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LocationResponse(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("createdOn")
    val createdDate: Date,
    @Expose
    var knownName: String? = null,
    @Expose
    var address: String? = null
)
