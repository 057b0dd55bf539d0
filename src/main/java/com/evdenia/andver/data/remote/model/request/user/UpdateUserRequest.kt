/*
 * A request body with the new name, serialized by Gson under the key name.
 */
package com.evdenia.andver.data.remote.model.request.user

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("name") val name: String,
)
