/*
 * Extension properties classify RevenueCat store products by exact match of their ISO 8601 billing
 * period against SubscriptionPeriod codes, and compare two products' per-week prices to get a
 * yearly saving percentage.
 */
package com.evdenia.andver.billing

import com.revenuecat.purchases.models.StoreProduct

val StoreProduct.isWeekly: Boolean
    get() = period?.iso8601 == SubscriptionPeriod.SUBSCRIPTION_PERIOD_WEEKLY.storePeriod

val StoreProduct.isMonthly: Boolean
    get() = period?.iso8601 == SubscriptionPeriod.SUBSCRIPTION_PERIOD_MONTHLY.storePeriod

val StoreProduct.isThreeMonthly: Boolean
    get() = period?.iso8601 == SubscriptionPeriod.SUBSCRIPTION_PERIOD_THREE_MONTHLY.storePeriod

val StoreProduct.isYearly: Boolean
    get() = period?.iso8601 == SubscriptionPeriod.SUBSCRIPTION_PERIOD_YEARLY.storePeriod

/**
 * Any product with a period counts, even one matching none of the four codes above.
 */
val StoreProduct.isSubscription: Boolean
    get() = period != null

fun StoreProduct.subscriptionPeriod(): SubscriptionPeriod? {
    return SubscriptionPeriod.from(period?.iso8601)
}

val StoreProduct.isFreeTrial: Boolean
    get() {
        // A null anywhere along this chain passes null to the lookup; the result is true only when
        // the lookup and its freeDay are both non-null.
        val freeTrialPeriod = this.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601
        val freeTrialPackage = FreeTrialPeriod.from(freeTrialPeriod)
        return freeTrialPackage?.freeDay != null
    }

// Percentage saved over a year by the product with the longer billing period,
// compared with the other one; 0 if prices can't be read.
fun StoreProduct.calculateAdvantage(secondProduct: StoreProduct): Int {
    return try {
        // Micros divided by weeks gives a per-week price, so the factor of 52 below cancels out.
        val x = price.amountMicros.toDouble() / getPeriodDividerByWeek(this)
        val y = secondProduct.price.amountMicros.toDouble() / getPeriodDividerByWeek(secondProduct)
        // Example: yearly at 130,000,000 micros against weekly at 5,000,000 gives 2,500,000 and
        // 5,000,000 per week, so (5 - 2.5) / 5 yields 50; equal dividers take the else branch.
        val advantage = if (getPeriodDividerByWeek(this) > getPeriodDividerByWeek(secondProduct))
            (y * 52 - x * 52) / (y * 52)
        else
            (x * 52 - y * 52) / (x * 52)
        (advantage * 100).toInt()
    } catch (_: Exception) {
        0
    }
}

// Approximate number of weeks in the product's billing period; unknown periods count as 260.
private fun getPeriodDividerByWeek(storeProduct: StoreProduct): Int {
    return when (SubscriptionPeriod.from(storeProduct.period?.iso8601)) {
        SubscriptionPeriod.SUBSCRIPTION_PERIOD_WEEKLY -> 1
        SubscriptionPeriod.SUBSCRIPTION_PERIOD_MONTHLY -> 4
        SubscriptionPeriod.SUBSCRIPTION_PERIOD_THREE_MONTHLY -> 12
        SubscriptionPeriod.SUBSCRIPTION_PERIOD_YEARLY -> 52
        null -> 260
    }
}
