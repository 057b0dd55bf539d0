// Stand-in for RevenueCat's PurchasesConfiguration: holds what Purchases.configure is given.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(
    val context: Context,
    val apiKey: String,
    val appUserID: String?,
) {
    /**
     * Unlike RevenueCat's Builder, this stub sets only appUserID.
     */
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}
