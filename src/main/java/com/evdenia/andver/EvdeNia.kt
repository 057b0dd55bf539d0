/*
 * Application class that initializes device naming, billing, logging and push messaging at
 * startup, and gives WorkManager a Hilt worker factory so workers receive injected dependencies.
 * The billing product fetch runs in a coroutine on the IO dispatcher, so onCreate does not wait
 * for it.
 */
package com.evdenia.andver

import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.jaredrummler.android.device.DeviceName
import com.onesignal.OneSignal
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.evdenia.andver.billing.ConfigStoreProduct
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.billing.SubscriptionPackage
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@HiltAndroidApp
class EvdeNia : Hilt_EvdeNia(), Configuration.Provider, CoroutineScope {

    /**
     * Launched work uses this parent Job and is not cancelled here.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.IO

    @Inject
    lateinit var rcBillingHelper: RcBillingHelper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this configuration when it initializes, so workerFactory must already be
     * injected.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {

        // Hilt injects fields here, so rcBillingHelper and workerFactory are usable only after
        // this call.
        super.onCreate()
        MultiDex.install(this)
        initDeviceNameLib()
        initRevenueCatSDK()
        initLogger()
        initOneSignalSDK()
    }

    private fun initDeviceNameLib() {
        DeviceName.init(this)
    }

    private fun initRevenueCatSDK() {
        // Runs synchronously before the fetch is launched, so the fetch sees an initialized
        // helper.
        rcBillingHelper.init(this)
        CoroutineScope(coroutineContext).launch {
            rcBillingHelper.fetchAvailableProducts(
                listOf(
                    ConfigStoreProduct(SubscriptionPackage.WEEKLY.value, true),
                    ConfigStoreProduct(SubscriptionPackage.MONTHLY.value, true),
                )
            )
        }
    }

    private fun initLogger() {
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    private fun initOneSignalSDK() {
        // The first argument sets logcat verbosity and the second turns off visual alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }
}
