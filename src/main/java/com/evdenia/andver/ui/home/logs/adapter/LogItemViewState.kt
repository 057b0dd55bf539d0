/*
 * Maps one LocationResponse to row text, turning null address fields into empty strings and the
 * creation time into relative text.
 */
package com.evdenia.andver.ui.home.logs.adapter

import android.view.View
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.evdenia.andver.data.remote.model.response.follow.LocationResponse

class LogItemViewState(
    private val log: LocationResponse,
) {
    val address: String
        get() = log.address.orEmpty()

    val shortAddress: String
        get() = log.knownName.orEmpty()

    /**
     * Hides the view when knownName is null or empty.
     */
    val isShortAddressVisible: Int
        get() = if (shortAddress.isNotEmpty()) View.VISIBLE else View.GONE

    val timeAgo: String
        get() = TimeAgo.using(log.createdDate.time)
}
