// Stand-in for RevenueCat's store product models (StoreProduct, GoogleStoreProduct, Price,
// Period, SubscriptionOptions): the stand-in store's products, read from products.properties.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

interface StoreProduct {
    val type: ProductType
    val price: Price
    val period: Period?
    val subscriptionOptions: SubscriptionOptions?
}

class GoogleStoreProduct(
    val productId: String,
    override val type: ProductType,
    override val price: Price,
    override val period: Period?,
    // The stand-in store offers no free trials.
    override val subscriptionOptions: SubscriptionOptions? = null,
) : StoreProduct {
    override fun toString() = "GoogleStoreProduct(productId=$productId, price=${price.formatted}, period=${period?.iso8601})"
}

val StoreProduct.googleProduct: GoogleStoreProduct?
    get() = this as? GoogleStoreProduct

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val iso8601: String)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

class SubscriptionOption(val freePhase: PricingPhase?)

class PricingPhase(val billingPeriod: Period)
