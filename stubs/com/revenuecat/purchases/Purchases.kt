// Stand-in for RevenueCat's Purchases SDK, whose store (Google Play billing) this machine lacks:
// a local store that sells the subscriptions listed in products.properties beside this file.
// Every purchase answers unpaid (PurchaseNotAllowedError) unless a test has set
// StoreStandIn.approvePurchases; nothing else makes a subscription active. Product queries answer
// a store error while a test has set StoreStandIn.failProductQueries. Callbacks are called at
// once, on the caller's thread.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import java.text.NumberFormat
import java.util.Currency
import java.util.Properties

/**
 * The only switch that lets a purchase through: a test sets approvePurchases = true before it
 * buys. Purchases.configure (each app start) sets it back to false and forgets bought
 * subscriptions.
 */
object StoreStandIn {
    @Volatile
    @JvmStatic
    var approvePurchases: Boolean = false

    /** Set by a test to make getProducts answer a store error; configure sets it back to false. */
    @Volatile
    @JvmStatic
    var failProductQueries: Boolean = false
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private val products: List<GoogleStoreProduct> = loadProducts()
    private val activeSubscriptions = mutableSetOf<String>()

    fun collectDeviceIdentifiers() {
        // Nothing to collect without the store.
    }

    fun getProducts(productIds: List<String>, type: ProductType, callback: GetStoreProductsCallback) {
        if (StoreStandIn.failProductQueries) {
            callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "The store did not answer."))
            return
        }
        callback.onReceived(products.filter { it.type == type && it.productId in productIds })
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        val productId = purchaseParams.storeProduct.googleProduct?.productId.orEmpty()
        if (!StoreStandIn.approvePurchases) {
            callback.onError(
                PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "The payment was not completed."),
                false
            )
            return
        }
        val info = synchronized(activeSubscriptions) {
            if (purchaseParams.storeProduct.type == ProductType.SUBS) activeSubscriptions.add(productId)
            customerInfo()
        }
        updatedCustomerInfoListener?.onReceived(info)
        callback.onCompleted(StoreTransaction(listOf(productId), System.currentTimeMillis()), info)
    }

    internal fun customerInfo(): CustomerInfo =
        synchronized(activeSubscriptions) { CustomerInfo(activeSubscriptions.toSet()) }

    private fun loadProducts(): List<GoogleStoreProduct> {
        val properties = Properties()
        Purchases::class.java.getResourceAsStream("products.properties")!!.use { properties.load(it) }
        return properties.stringPropertyNames().sorted().map { id ->
            val (micros, currency, period) = properties.getProperty(id).trim().split(Regex("\\s+"))
            val format = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
            GoogleStoreProduct(
                productId = id,
                type = ProductType.SUBS,
                price = Price(format.format(micros.toLong() / 1_000_000.0), micros.toLong(), currency),
                period = Period(period),
            )
        }
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases.configure must be called first")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            StoreStandIn.approvePurchases = false
            StoreStandIn.failProductQueries = false
            return Purchases(configuration).also { instance = it }
        }
    }
}

/**
 * Restoring asks the store for the subscriptions bought since configure; the stand-in store
 * never fails, so onError is never called.
 */
fun Purchases.restorePurchasesWith(
    @Suppress("UNUSED_PARAMETER") onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo) -> Unit,
) {
    onSuccess(customerInfo())
}
