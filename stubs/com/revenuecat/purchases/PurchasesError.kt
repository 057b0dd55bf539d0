// Stand-in for RevenueCat's PurchasesError and PurchasesErrorCode: the codes the app reads and
// the ones the stand-in store answers an unapproved purchase and a failed product query with.
package com.revenuecat.purchases

enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("Purchase was cancelled."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    StoreProblemError("There was a problem with the store."),
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String
        get() = code.description

    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage)"
}
