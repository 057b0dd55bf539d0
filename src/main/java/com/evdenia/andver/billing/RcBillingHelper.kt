/*
 * Wraps the RevenueCat Purchases SDK for one user identified by the device id, and tracks whether
 * that user is premium. `init` configures the shared SDK instance, registers this object as the
 * customer-info listener and restores purchases to set the initial status. Products are fetched as
 * two separate lists, subscriptions and one-time products, by callback-based SDK calls bridged
 * into suspend functions. The merged list is cached for `getProduct` lookups. `premium` is shared
 * state written by restores, listener updates and completed subscription purchases. `init` must
 * run before any method that uses `Purchases.sharedInstance`.
 */
package com.evdenia.andver.billing

import android.app.Activity
import android.content.Context
import com.orhanobut.logger.Logger
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.restorePurchasesWith
import com.evdenia.andver.common.extensions.orFalse
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RcBillingHelper(private val deviceId: String) : UpdatedCustomerInfoListener {

    companion object {
        const val MAX_RETRY_COUNT = 10
    }

	/**
	 * Null means the status is not known yet; once it is set, `restoreSubscriptions` answers from
	 * it without calling the SDK.
	 */
	var premium: Boolean? = null

	private var skuDetails: List<StoreProduct>? = null

	/**
	 * Counts retries across the recursive calls of `fetchAvailableProducts` and is set back to
	 * zero only when the limit is reached.
	 */
	private var retryCount = 0

	fun init(context: Context) {
		Purchases.logLevel = LogLevel.VERBOSE
		Purchases.configure(
			PurchasesConfiguration.Builder(context, "goog_REVENUECAT_API_KEY")
				.appUserID(deviceId)
				.build()
		)
		Purchases.sharedInstance.updatedCustomerInfoListener = this
		Purchases.sharedInstance.collectDeviceIdentifiers()

		restoreSubscriptionsInternal()
	}

	val isPremium: Boolean
		get() = premium.orFalse()

	/**
	 * The SDK calls this whenever customer info changes; any active subscription means premium,
	 * and one-time purchases are not counted.
	 */
	override fun onReceived(customerInfo: CustomerInfo) {
		premium = customerInfo.activeSubscriptions.isNotEmpty()
	}

	suspend fun fetchAvailableProducts(
		skus: List<ConfigStoreProduct>,
		complete: (() -> Unit)? = null,
		timeout: (() -> Unit)? = null,
	) {
		// A failure in either request leaves that value null, so both requests are made again
		// together on the next attempt.
		val subDetails = try {
			fetchSubscriptionProducts(skus.filter { it.autoRenewable })
		} catch (ex: Exception) {
			Logger.e(ex.message.orEmpty())
			null
		}

		val skuDetails = try {
			fetchNonSubscriptionProducts(skus.filter { !it.autoRenewable })
		} catch (ex: Exception) {
			Logger.e(ex.message.orEmpty())
			null
		}

		if (subDetails != null && skuDetails != null) {
			this.skuDetails = subDetails.orEmpty() + skuDetails.orEmpty()
			complete?.invoke()
			return
		}

		// With a limit of 10 there are at most 11 attempts with 10 waits of 1.5 s between them, so
		// `timeout` fires after about 15 s of waiting.
		if (retryCount == MAX_RETRY_COUNT) {
			timeout?.invoke()
			retryCount = 0
			return
		}
		// Wait a moment and try again until the retry limit is reached
		delay(1500L)
		retryCount++
		fetchAvailableProducts(skus, complete, timeout)
	}

	private suspend fun fetchSubscriptionProducts(skus: List<ConfigStoreProduct>): List<StoreProduct> {
		// The continuation is resumed exactly once, with the products or with an exception built
		// from the SDK error message.
		return suspendCoroutine { continuation ->
			Purchases.sharedInstance.getProducts(
				skus.map { it.sku },
				ProductType.SUBS,
				object : GetStoreProductsCallback {
					override fun onError(error: PurchasesError) {
						continuation.resumeWithException(Exception(error.message))
					}

					override fun onReceived(storeProducts: List<StoreProduct>) {
						continuation.resume(storeProducts)
					}
				}
			)
		}
	}

	private suspend fun fetchNonSubscriptionProducts(skus: List<ConfigStoreProduct>): List<StoreProduct> {
		return suspendCoroutine { continuation ->
			Purchases.sharedInstance.getProducts(
				skus.map { it.sku },
				ProductType.INAPP,
				object : GetStoreProductsCallback {
					override fun onError(error: PurchasesError) {
						continuation.resumeWithException(Exception(error.message))
					}

					override fun onReceived(storeProducts: List<StoreProduct>) {
						continuation.resume(storeProducts)
					}
				}
			)
		}
	}

	/**
	 * Matches on the Google product id, so this returns null until a fetch has succeeded or when
	 * the id is not in the fetched list.
	 */
	fun getProduct(skuId: String): StoreProduct? {
		return skuDetails?.firstOrNull { it.googleProduct?.productId == skuId }
	}

	private fun restoreSubscriptionsInternal(callback: ((Boolean) -> Unit)? = null) {
		Purchases.sharedInstance.restorePurchasesWith(
			onError = {
				premium = false
				callback?.invoke(false)
			},
			onSuccess = {
				val hasSubscriptions = it.activeSubscriptions.isNotEmpty()
				premium = hasSubscriptions
				callback?.invoke(hasSubscriptions)
			}
		)
	}

	fun restoreSubscriptions(callback: (Boolean) -> Unit) {
		if (premium != null) {
			callback.invoke(premium!!)
			return
		}
		// Both restore outcomes assign `premium` before calling back, so the `!!` here always sees
		// a value.
		restoreSubscriptionsInternal(
			callback = { callback.invoke(premium!!) }
		)
	}

	fun launchPurchaseFlow(
		activity: Activity,
		sku: StoreProduct,
		startCallback: (() -> Unit)? = null,
		errorCallback: ((PurchasesError) -> Unit),
		successCallback: ((StoreTransaction, CustomerInfo) -> Unit),
	) {
		startCallback?.invoke()
		Purchases.sharedInstance.purchase(
			PurchaseParams.Builder(activity, sku).build(),
			object : PurchaseCallback {
				override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
					// Only subscription purchases set `premium`; a one-time purchase leaves it
					// unchanged.
					if (sku.isSubscription) {
						premium = true
					}
					successCallback.invoke(storeTransaction, customerInfo)
				}

				// `userCancelled` is ignored, so a user cancelling reaches `errorCallback` in the
				// same way as any other error.
				override fun onError(error: PurchasesError, userCancelled: Boolean) {
					errorCallback.invoke(error)
				}
			},
		)
	}
}
