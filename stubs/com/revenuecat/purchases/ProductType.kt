// Stand-in for RevenueCat's ProductType: subscriptions and one-time products.
package com.revenuecat.purchases

enum class ProductType { SUBS, INAPP }
