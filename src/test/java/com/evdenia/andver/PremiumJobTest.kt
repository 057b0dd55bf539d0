/*
 * Exercises premium buying through the app's billing helper, with StoreStandIn deciding whether
 * the store approves purchases or fails product queries. One test walks every paywall entry point
 * from the logs and settings and has an unpaid purchase refused. It then buys the weekly plan and
 * checks that a fresh Home restores premium and tags the user. The other two tests call
 * RcBillingHelper directly: one times the product fetch retries on the main looper's clock, and
 * the other checks which restore answers come from the helper's known state.
 */
package com.evdenia.andver

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.evdenia.andver.AppRun.navHostFragment
import com.evdenia.andver.AppRun.view
import com.evdenia.andver.AppRun.waitUntil
import com.evdenia.andver.billing.ConfigStoreProduct
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.billing.SubscriptionPackage
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.home.HomeViewModel
import com.evdenia.andver.ui.home.logs.LogsFragment
import com.evdenia.andver.ui.home.notification.NotificationPermissionInfoDialogFragment
import com.evdenia.andver.ui.home.premium.PremiumFragment
import com.evdenia.andver.ui.home.settings.SettingsFragment
import com.google.android.material.card.MaterialCardView
import com.onesignal.OneSignal
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.StoreStandIn
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One product per SubscriptionPackage entry, keyed by the entry's value.
     */
    private val products = SubscriptionPackage.entries.map { ConfigStoreProduct(it.value, true) }

    /**
     * Waits until the nav host's primary fragment is of type F and its view exists.
     */
    private inline fun <reified F> HomeActivity.waitFor(what: String) =
        waitUntil(what) { (navHostFragment() as? F)?.let { navHostFragment()!!.view } != null }

    /**
     * ViewModelProvider on the activity returns the HomeViewModel Home already holds; this reads
     * its current premium value.
     */
    private fun HomeActivity.premium() = ViewModelProvider(this)[HomeViewModel::class.java].premiumLiveData.value

    /**
     * A card counts as selected when its stroke uses premium_stroke_color. Results are in weekly,
     * monthly order.
     */
    private fun HomeActivity.selected(): List<Boolean> = listOf(R.id.cardViewWeekly, R.id.cardViewMonthly)
        .map { view(it) as MaterialCardView }
        .map { it.strokeColor == ContextCompat.getColor(this, R.color.premium_stroke_color) }

    // Job 13: the paywall from the logs and settings; refused while unpaid, premium once approved.
    @Test
    fun premiumIsRefusedUnpaidAndBoughtOnceTheStoreApproves() {
        val home = AppRun.startApp()
        waitUntil("the logs premium button") { home.view(R.id.imageButtonPremium).isShown }
        assertEquals(false, home.premium())

        home.view(R.id.imageButtonPremium).performClick()
        home.waitFor<PremiumFragment>("the paywall")
        AppRun.printScreen(home, "Paywall")
        // When shown, each card exposes only its title and price, in that order.
        assertEquals(listOf("Weekly", "$4.99"), AppRun.texts(home.view(R.id.cardViewWeekly)))
        assertEquals(listOf("Monthly", "$12.99"), AppRun.texts(home.view(R.id.cardViewMonthly)))
        // Monthly starts out selected; tapping Weekly moves the selection.
        assertEquals(listOf(false, true), home.selected())
        home.view(R.id.cardViewWeekly).performClick()
        assertEquals(listOf(true, false), home.selected())

        // Back must not leave the paywall: it stays the primary fragment.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.navHostFragment() is PremiumFragment)
        // approvePurchases is not yet set, so the payment is not completed. The paywall stays, and
        // the helper's premium stays false.
        home.view(R.id.buttonContinue).performClick()
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "The payment was not completed." }
        assertTrue(home.navHostFragment() is PremiumFragment)
        assertEquals(false, home.rcBillingHelper.premium)

        // The close button returns to whichever screen opened the paywall. The paywall is then
        // opened from the settings premium card and from the premium button.
        home.view(R.id.imageButtonClose).performClick()
        home.waitFor<LogsFragment>("the logs")
        home.view(R.id.imageButtonMenu).performClick()
        home.waitFor<SettingsFragment>("the settings")
        waitUntil("the premium card") { home.view(R.id.cardViewPremium).isShown }
        home.view(R.id.cardViewPremium).performClick()
        home.waitFor<PremiumFragment>("the paywall from the premium card")
        home.view(R.id.imageButtonClose).performClick()
        home.waitFor<SettingsFragment>("the settings again")
        waitUntil("the premium button") { home.view(R.id.buttonPremium).isShown }
        home.view(R.id.buttonPremium).performClick()
        home.waitFor<PremiumFragment>("the paywall from the premium button")

        StoreStandIn.approvePurchases = true
        home.view(R.id.cardViewWeekly).performClick()
        home.view(R.id.buttonContinue).performClick()
        // An approved purchase closes the paywall back to settings, where the account card shows
        // and the premium card is hidden.
        home.waitFor<SettingsFragment>("the paywall to close")
        waitUntil("the account card") { home.view(R.id.cardViewAccount).isShown }
        assertFalse(home.view(R.id.cardViewPremium).isShown)
        assertEquals(true, home.premium())
        var bought: Set<String>? = null
        // Asks the Purchases SDK for the active subscriptions; the assert relies on the callback
        // having run by the next line.
        Purchases.sharedInstance.restorePurchasesWith { bought = it.activeSubscriptions }
        assertEquals(setOf(SubscriptionPackage.WEEKLY.value), bought)
        home.view(R.id.imageButtonBack).performClick()
        home.waitFor<LogsFragment>("the logs")
        waitUntil("the premium button to go") { !home.view(R.id.imageButtonPremium).isShown }

        // Home again: the restore gives premium; allowing notifications tags the user as premium.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val again = AppRun.launch(HomeActivity::class.java)
        again.waitFor<LogsFragment>("the logs")
        assertEquals(true, again.premium())
        assertFalse(again.view(R.id.imageButtonPremium).isShown)
        var info: NotificationPermissionInfoDialogFragment? = null
        waitUntil("the notification info dialog") {
            info = again.supportFragmentManager.fragments.filterIsInstance<NotificationPermissionInfoDialogFragment>().lastOrNull()
            info?.view != null
        }
        info!!.requireView().findViewById<View>(R.id.buttonAccept)!!.performClick()
        val request = shadowOf(again).lastRequestedPermission
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil("the user_type tag") { OneSignal.tags["user_type"] == "premium" }
    }

    // A failing store is asked again every 1.5 s; after 10 retries the round times out, and the
    // next round starts counting anew and ends once the store answers.
    @Test
    fun productFetchRetriesThenTimesOutAndStartsAnewNextRound() {
        // A separate helper from the one Home holds, so its state starts empty.
        val helper = RcBillingHelper("device").apply { init(app) }
        val looper = shadowOf(Looper.getMainLooper())
        // start is reset before each round, so the ended text gives the time since that round
        // began.
        var start = SystemClock.uptimeMillis()
        var ended = ""
        // Dispatchers.Main runs on the main looper here, so idleFor drives the retries and their
        // delays.
        fun fetch() = CoroutineScope(Dispatchers.Main).launch {
            helper.fetchAvailableProducts(
                products,
                complete = { ended = "complete at ${SystemClock.uptimeMillis() - start}" },
                timeout = { ended = "timeout at ${SystemClock.uptimeMillis() - start}" },
            )
        }

        // With failing queries, 10 retries of 1.5 s each add up to 15000 ms. The timeout must not
        // fire 1 ms earlier and must fire exactly then.
        StoreStandIn.failProductQueries = true
        fetch()
        looper.idleFor(Duration.ofMillis(14_999))
        assertEquals("", ended)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals("timeout at 15000", ended)
        // A timed-out fetch leaves no product to look up.
        assertNull(helper.getProduct(SubscriptionPackage.WEEKLY.value))

        // The second round counts anew: the queries at 0, 1500 and 3000 ms fail, and the one at
        // 4500 ms succeeds once failures are switched off.
        start = SystemClock.uptimeMillis()
        fetch()
        looper.idleFor(Duration.ofMillis(3_000))
        StoreStandIn.failProductQueries = false
        looper.idleFor(Duration.ofMillis(1_500))
        assertEquals("complete at 4500", ended)
        // googleProduct exposes the Play product behind the store product, and its id is the
        // package value.
        assertEquals(SubscriptionPackage.WEEKLY.value, helper.getProduct(SubscriptionPackage.WEEKLY.value)?.googleProduct?.productId)
    }

    // A known state is answered without the store, even where the store would say otherwise;
    // only an unknown one asks the store.
    @Test
    fun restoreAnswersFromTheKnownStateAndAsksTheStoreOnlyWhenUnknown() {
        val helper = RcBillingHelper("device").apply { init(app) }
        // A new helper starts without premium.
        assertEquals(false, helper.premium)
        // Products are loaded first so that getProduct below returns one.
        runBlocking { helper.fetchAvailableProducts(products) }
        StoreStandIn.approvePurchases = true
        // With approvePurchases set, the flow completes before the call returns, which the next
        // assert relies on.
        helper.launchPurchaseFlow(
            Robolectric.buildActivity(Activity::class.java).get(),
            helper.getProduct(SubscriptionPackage.MONTHLY.value)!!,
            errorCallback = {},
            successCallback = { _, _ -> },
        )
        assertEquals(true, helper.premium)

        val answers = mutableListOf<Boolean>()
        // An info with no active subscriptions replaces the known state, so restore answers false
        // from it.
        helper.onReceived(CustomerInfo(emptySet()))
        helper.restoreSubscriptions { answers += it }
        // A new helper has no known state, so it asks the store, which still holds the monthly
        // purchase and answers true.
        RcBillingHelper("device").restoreSubscriptions { answers += it }
        assertEquals(listOf(false, true), answers)
    }
}
