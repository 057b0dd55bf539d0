/*
 * Lists the four billing periods the billing extensions recognise, keyed by ISO 8601 code.
 */
package com.evdenia.andver.billing

enum class SubscriptionPeriod(val storePeriod: String) {
    SUBSCRIPTION_PERIOD_WEEKLY("P1W"),
    SUBSCRIPTION_PERIOD_MONTHLY("P1M"),
    SUBSCRIPTION_PERIOD_THREE_MONTHLY("P3M"),
    SUBSCRIPTION_PERIOD_YEARLY("P1Y");

    companion object {
        /**
         * Null becomes empty, which matches no code, so it returns null.
         */
        fun from(period: String?): SubscriptionPeriod? {
            return entries.find { it.storePeriod == period.orEmpty() }
        }
    }
}
