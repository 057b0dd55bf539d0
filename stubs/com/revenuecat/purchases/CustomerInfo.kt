// Stand-in for RevenueCat's CustomerInfo: the product ids of the active subscriptions.
package com.revenuecat.purchases

class CustomerInfo(val activeSubscriptions: Set<String>)
