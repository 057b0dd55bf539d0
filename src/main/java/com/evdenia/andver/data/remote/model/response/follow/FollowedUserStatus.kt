/*
 * Names the integer follow status codes sent in responses.
 */
package com.evdenia.andver.data.remote.model.response.follow

enum class FollowedUserStatus(
    val status: Int
) {
    INVITE(0),
    PENDING(1),
    APPROVED(2),
    REJECTED(3);

    companion object {
        /**
         * Codes outside 0 to 3 yield null.
         */
        fun from(status: Int) = entries.firstOrNull { it.status == status }
    }
}
