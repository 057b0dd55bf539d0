/*
 * Maps product identifiers to the two known packages; null or unknown identifiers give null.
 */
package com.evdenia.andver.billing

enum class SubscriptionPackage(val value: String) {
    WEEKLY("com.x.week"),
    MONTHLY("com.x.month");

    companion object {
        fun from(value: String?): SubscriptionPackage? {
            return SubscriptionPackage.entries.find { it.value == value.orEmpty() }
        }
    }
}
