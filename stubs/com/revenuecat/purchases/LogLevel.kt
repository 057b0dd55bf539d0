// Stand-in for RevenueCat's LogLevel (Purchases.logLevel); the stand-in store logs nothing.
package com.revenuecat.purchases

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
