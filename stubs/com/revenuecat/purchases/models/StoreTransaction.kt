// Stand-in for RevenueCat's StoreTransaction: what the stand-in store sold, and when.
package com.revenuecat.purchases.models

class StoreTransaction(val productIds: List<String>, val purchaseTime: Long)
