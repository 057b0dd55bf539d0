/*
 * Exercises the settings screen under Robolectric against the test backend that AppRun drives:
 * each test creates users and follow-ups through api calls, opens settings from the home menu,
 * taps cards and then checks views, preferences, the Room database file, started intents and
 * toasts. The helpers share one order: start the app so a token exists, shape the backend with
 * that token, start Home again so it loads the new state, then open settings. Tests that switch
 * the server's rate-us flow on switch it off again in finally, so the remaining tests see it off.
 */
package com.evdenia.andver

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.evdenia.andver.AppRun.api
import com.evdenia.andver.AppRun.click
import com.evdenia.andver.AppRun.navHostFragment
import com.evdenia.andver.AppRun.signIn
import com.evdenia.andver.AppRun.verifyPhone
import com.evdenia.andver.AppRun.waitUntil
import com.evdenia.andver.common.util.DeviceUuidFactory
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.home.HomeViewModel
import com.evdenia.andver.ui.home.premium.PremiumFragment
import com.evdenia.andver.ui.home.rateUs.RateUsDialogFragment
import com.evdenia.andver.ui.home.settings.SettingsFragment
import com.evdenia.andver.ui.home.settings.SettingsPageViewState
import com.evdenia.andver.ui.home.settings.SettingsViewModel
import com.evdenia.andver.ui.splash.SplashActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.jakewharton.processphoenix.ProcessPhoenix
import com.onesignal.OneSignal
import com.revenuecat.purchases.StoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Getters, not stored values, so each read sees the current preferences; after an account
     * deletion token reads null.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val token get() = prefs.getString("api_token", null)

    /**
     * Posts a follow-up as the user holding byToken, naming the tracked phone with a fixed TR
     * country code.
     */
    private fun track(byToken: String?, name: String, phone: String) =
        api("POST", "follow-ups", byToken, mapOf("name" to name, "phoneNumber" to phone, "countryNameCode" to "TR"))

    /** A new user who verified the phone, then opened the app again. */
    private fun startVerified(phone: String): HomeActivity {
        // The first start signs in and stores the token that verifyPhone needs.
        AppRun.startApp()
        verifyPhone(token, "Ayse", phone)
        // Starting again lets Home load the verified user.
        return AppRun.startApp()
    }

    /**
     * The !! makes a missing view fail the test at the lookup instead of later.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Settings is reached from the menu button; the wait covers the navigation finishing and the
     * fragment's view being created.
     */
    private fun openSettings(home: HomeActivity): View {
        home.click(R.id.imageButtonMenu)
        waitUntil("the settings screen") { (home.navHostFragment() as? SettingsFragment)?.view != null }
        return home.navHostFragment()!!.requireView()
    }

    /**
     * Dialogs appear asynchronously, so this polls first; the cast fails loudly if the latest
     * dialog is not an AlertDialog.
     */
    private fun confirm() {
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads the Room database file directly, read-only, and counts the user table rows; use closes
     * the handle after the count.
     */
    private fun userRows(): Long = SQLiteDatabase.openDatabase(
        app.getDatabasePath("app_database").path, null, SQLiteDatabase.OPEN_READONLY
    ).use { it.compileStatement("SELECT COUNT(*) FROM user").simpleQueryForLong() }

    @Test
    fun settingsStatesFollowVerifiedPremiumAndPendingCount() {
        // Neither premium nor verified: the premium card shows and the account area is hidden.
        val plain = SettingsPageViewState(premium = false, userVerified = false, notificationsEnabled = true)
        assertEquals(View.VISIBLE, plain.isPremiumAreaVisible())
        assertEquals(View.GONE, plain.isAccountAreaVisible())
        assertEquals(View.GONE, plain.isUserSettingsVisible())
        assertEquals("Not verified", plain.getProfileStatusText(app))
        assertEquals("Verify", plain.getProfileButtonText(app))
        // A pending count of 2 still stays hidden while the user is unverified.
        assertEquals(View.GONE, plain.copy(pendingFollowersCount = 2).isPendingFollowersCountVisible())

        // Premium and verified flips each area, and the texts change to the verified versions.
        val verified = SettingsPageViewState(premium = true, userVerified = true, notificationsEnabled = true)
        assertEquals(View.GONE, verified.isPremiumAreaVisible())
        assertEquals(View.VISIBLE, verified.isAccountAreaVisible())
        assertEquals(View.VISIBLE, verified.isUserSettingsVisible())
        assertEquals("Verified", verified.getProfileStatusText(app))
        assertEquals("Profile", verified.getProfileButtonText(app))
        assertEquals(View.GONE, verified.isPendingFollowersCountVisible())
        val pending = verified.copy(pendingFollowersCount = 2)
        // Only a verified user with a nonzero count shows the pending line.
        assertEquals(View.VISIBLE, pending.isPendingFollowersCountVisible())
        assertEquals("2 pending follow requests", pending.getPendingFollowersCountText(app))
    }

    @Test
    fun settingsShowsPendingRequestsFollowingsAndCards() {
        AppRun.startApp()
        // The app user verifies 181 and tracks Mom, who then appears in the followings list.
        verifyPhone(token, "Ayse", "+905550000181")
        track(token, "Mom", "+905550000182")
        val other = signIn()
        // A second user tracking 181 gives the app user exactly one pending request.
        track(other, "Friend", "+905550000181")
        // Started again so Home loads the request and the following.
        val settings = openSettings(AppRun.startApp())

        val pending = settings.find<View>(R.id.textViewPendingFollowers)
        waitUntil("the pending requests") { pending.isShown && AppRun.texts(settings).contains("Mom") }
        assertEquals("1 pending follow requests", AppRun.texts(pending).single())
        // No premium was bought, so the premium card shows and the account card stays hidden.
        assertTrue(settings.find<View>(R.id.cardViewPremium).isShown)
        assertFalse(settings.find<View>(R.id.cardViewAccount).isShown)
        assertTrue(settings.find<View>(R.id.cardViewDeleteAccount).isShown)
    }

    @Test
    fun notificationsSwitchSendsTagAndKeepsThePreference() {
        val home = AppRun.startApp()
        var switch = openSettings(home).find<SwitchMaterial>(R.id.switchNotifications)
        assertTrue(switch.isChecked)

        switch.performClick()
        // The preference defaults to true; the wait ends once the tap has stored false.
        waitUntil("the preference") { !prefs.getBoolean("notifications_enabled", true) }
        // The same tap also sends a push tag valued off.
        assertEquals("off", OneSignal.tags["notification_enabled"])

        // Leaving and reopening settings makes the switch read its state again from the stored
        // preference.
        home.click(R.id.imageButtonBack)
        waitUntil("the logs screen") { home.navHostFragment()?.view?.find<View>(R.id.imageButtonMenu) != null }
        switch = openSettings(home).find(R.id.switchNotifications)
        assertFalse(switch.isChecked)
    }

    @Test
    fun deletingAFollowingCancelsItAndReloadsListAndLogs() {
        AppRun.startApp()
        track(token, "Mom", "+905550000201")
        val home = AppRun.startApp()
        // The following must be loaded in the logs before settings can list it.
        waitUntil("the tracked number") { AppRun.texts(home.navHostFragment()!!.requireView()).contains("Mom") }
        val settings = openSettings(home)
        val list = settings.find<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewFollowings)
        waitUntil("the followings") { list.isShown && list.childCount == 1 }

        // A user update refreshes the list; a tap before the next layout gives the row a position does nothing.
        val user = ViewModelProvider(home)[HomeViewModel::class.java].userLiveData.value!!
        // Forcing a user update makes the list refresh, which leaves its rows without an adapter
        // position until the next layout.
        ViewModelProvider(home.navHostFragment()!!)[SettingsViewModel::class.java].onUserChanged(user)
        list.getChildAt(0).find<View>(R.id.imageButtonDelete).performClick()
        // That tap is ignored, so no confirm dialog appears.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        waitUntil("the next layout") { !list.isLayoutRequested }

        // After the layout the row has a position, and the same tap opens the dialog.
        list.getChildAt(0).find<View>(R.id.imageButtonDelete).performClick()
        confirm()
        waitUntil("the list to empty") { !list.isShown }
        assertEquals(0, list.adapter!!.itemCount)
        // The server holds no follow-ups afterwards, not only the local list.
        assertEquals("[]", api("GET", "follow-ups", token).toString())

        settings.find<View>(R.id.imageButtonBack).performClick()
        // Going back reloads the logs, which no longer show Mom.
        waitUntil("the logs to reload") {
            home.navHostFragment()?.view?.find<View>(R.id.imageButtonMenu) != null &&
                !AppRun.texts(home.navHostFragment()!!.requireView()).contains("Mom")
        }
    }

    @Test
    fun deletingTheAccountLogsOutClearsRoomAndRestarts() {
        val home = startVerified("+905550000211")
        // Lets the test check that the deletion leaves first_open as false.
        prefs.edit().putBoolean("first_open", false).commit() // as the first premium restore leaves it
        val settings = openSettings(home)
        waitUntil("the delete card") { settings.find<View>(R.id.cardViewDeleteAccount).isShown }

        settings.find<View>(R.id.cardViewDeleteAccount).performClick()
        confirm()
        // The app restarts through ProcessPhoenix, relaunching the splash activity.
        val restart = AppRun.nextStarted(home)
        assertEquals(ProcessPhoenix::class.java.name, restart.component?.className)
        val relaunch = restart.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(SplashActivity::class.java.name, relaunch.component?.className)
        // The logout removes the token and the onboarding flag, keeps first_open false and empties
        // the user table.
        assertNull(token)
        assertFalse(prefs.contains("onboard_completed"))
        assertFalse(prefs.getBoolean("first_open", true))
        assertEquals(0L, userRows())
    }

    @Test
    fun refusedDeleteShowsToastAndKeepsTheUserSignedIn() {
        val home = startVerified("+905550000212")
        val settings = openSettings(home)
        waitUntil("the delete card") { settings.find<View>(R.id.cardViewDeleteAccount).isShown }
        // A sign-in elsewhere with this device id replaces the token, so the server refuses.
        api("POST", "auth/login", null, mapOf("deviceId" to DeviceUuidFactory.create(app)))

        settings.find<View>(R.id.cardViewDeleteAccount).performClick()
        confirm()
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "The account could not be deleted." }
        // After the refusal nothing is started, the token stays and the one user row remains.
        assertNull(shadowOf(home).nextStartedActivity)
        assertNotNull(token)
        assertEquals(1L, userRows())
    }

    @Test
    fun rateUsDialogRunsTheReviewFlowAndSettingsOpensTheStore() {
        // Turns the server's rate-us flag on; the finally block turns it off again even if an
        // assertion fails.
        AppRun.server.setRateUsFlowEnabled(true)
        try {
            val home = AppRun.startApp()
            val real = home.reviewManager
            var launched = false
            // Delegates every call to the real manager and records only that launchReviewFlow was
            // reached.
            home.reviewManager = object : ReviewManager by real {
                override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) =
                    real.launchReviewFlow(activity, reviewInfo).also { launched = true }
            }
            val dialog = showRateUsDialog(home)
            dialog.requireView().find<View>(R.id.buttonRate).performClick()
            // Both the review flow launch and the stored shown flag must happen.
            waitUntil("the review flow and the mark") { launched && prefs.getBoolean("in_app_review_dialog_shown", false) }

            // The rate-us card in settings opens the store listing, whether or not the dialog was
            // already shown.
            openSettings(home).find<View>(R.id.cardViewRateUs).performClick()
            assertEquals("market://details?id=com.evdenia.andver", AppRun.nextStarted(home).dataString)
        } finally {
            AppRun.server.setRateUsFlowEnabled(false)
        }
    }

    @Test
    fun closingTheRateUsDialogMarksItShown() {
        AppRun.server.setRateUsFlowEnabled(true)
        try {
            val home = AppRun.startApp()
            showRateUsDialog(home).requireView().find<View>(R.id.imageButtonClose).performClick()
            // Closing the dialog without rating stores the same shown flag.
            waitUntil("the mark") { prefs.getBoolean("in_app_review_dialog_shown", false) }
        } finally {
            AppRun.server.setRateUsFlowEnabled(false)
        }
    }

    private fun showRateUsDialog(home: HomeActivity): RateUsDialogFragment {
        // The GET info answer arrives on IO; the add-number card shows the dialog only after it.
        val homeViewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        // Reads the private flag by reflection because only it tells when the config answer has
        // been applied.
        val enabled = HomeViewModel::class.java.getDeclaredField("isRateUsFlowEnabled").apply { isAccessible = true }
        waitUntil("the rate-us config") { enabled.getBoolean(homeViewModel) }
        // Tapping add-number while the flag is true shows the dialog instead of the track screen.
        home.click(R.id.cardViewAddNumber)
        var dialog: RateUsDialogFragment? = null
        // The dialog is looked up by its tag until its view exists, since it is added
        // asynchronously.
        waitUntil("the rate-us dialog") {
            dialog = home.supportFragmentManager.findFragmentByTag("RateUsDialogFragment") as? RateUsDialogFragment
            dialog?.view != null
        }
        return dialog!!
    }

    @Test
    fun linksSupportAndManageSubscriptionsByPremiumState() {
        val home = AppRun.startApp()
        val settings = openSettings(home)
        // Privacy, terms and support each start an intent; support sends an email to one support
        // address.
        settings.find<View>(R.id.cardViewPrivacyPolicy).performClick()
        assertEquals("https://docs.example/privacy/", AppRun.nextStarted(home).dataString)
        settings.find<View>(R.id.cardViewTermsOfUse).performClick()
        assertEquals("https://docs.example/terms/", AppRun.nextStarted(home).dataString)
        settings.find<View>(R.id.cardViewSupport).performClick()
        val email = AppRun.nextStarted(home)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("help@support.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // Without premium, manage subscriptions leads to the paywall.
        settings.find<View>(R.id.cardViewManageSubs).performClick()
        waitUntil("the paywall") { (home.navHostFragment() as? PremiumFragment)?.view != null }
        val paywall = home.navHostFragment()!!.requireView()
        paywall.find<View>(R.id.cardViewWeekly).performClick()
        // Purchases are set to be approved before Continue, so the store answers with a successful
        // purchase.
        StoreStandIn.approvePurchases = true
        paywall.find<View>(R.id.buttonContinue).performClick()
        // A successful purchase returns to settings.
        waitUntil("settings again") { (home.navHostFragment() as? SettingsFragment)?.view != null }
        val premium = home.navHostFragment()!!.requireView()
        waitUntil("the account card") { premium.find<View>(R.id.cardViewAccount).isShown }
        assertFalse(premium.find<View>(R.id.cardViewPremium).isShown)
        // Premium shows the account card but the status stays Not verified, since no phone was
        // verified.
        assertTrue(AppRun.texts(premium).contains("Not verified"))

        // With premium, the same card opens the store's subscription help page instead of the
        // paywall.
        premium.find<View>(R.id.cardViewManageSubs).performClick()
        assertEquals(
            "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid",
            AppRun.nextStarted(home).dataString
        )
    }
}
