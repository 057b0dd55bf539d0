/*
 * Request body with a single flag that Gson writes under the key isNotificationEnabled.
 */
package com.evdenia.andver.data.remote.model.request.user

import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingsRequest(
    @SerializedName("isNotificationEnabled") val isNotificationEnabled: Boolean,
)
