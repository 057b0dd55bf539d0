package com.evdenia.andver

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evdenia.andver.AppRun.api
import com.evdenia.andver.AppRun.click
import com.evdenia.andver.AppRun.navHostFragment
import com.evdenia.andver.AppRun.signIn
import com.evdenia.andver.AppRun.verifyPhone
import com.evdenia.andver.AppRun.waitUntil
import com.evdenia.andver.common.util.DeviceUuidFactory
import com.evdenia.andver.data.remote.api.Status
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserResponse
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.home.logs.LogsFragment
import com.evdenia.andver.ui.home.logs.LogsPageViewState
import com.evdenia.andver.ui.home.premium.PremiumFragment
import com.evdenia.andver.ui.home.rateUs.RateUsDialogFragment
import com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailFragment
import com.evdenia.andver.ui.home.trackNumber.TrackNumberFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.revenuecat.purchases.StoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Android's Geocoder with the places a test names, failing at the latitudes in [failures];
 * Robolectric's own keeps addresses per instance.
 */
@Implements(Geocoder::class)
class GeocoderWithPlaces {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        if (latitude in failures) return listener.onError("geocoder service not available")
        listener.onGeocode(places.filter { it.latitude == latitude && it.longitude == longitude }.take(maxResults).toMutableList())
    }

    companion object {
        val places = mutableListOf<Address>()
        val failures = mutableSetOf<Double>()
        val phones = AtomicInteger(1000)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderWithPlaces::class], qualifiers = "w360dp-h1000dp")
class TrackingJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun newPhone() = "+1312555" + GeocoderWithPlaces.phones.getAndIncrement()

    private fun appToken() = PreferenceManager.getDefaultSharedPreferences(app).getString("api_token", null)!!

    /** The second user: approves the app user's request and uploads [places], each geocoded to its own address. */
    private fun approveAndMove(token: String, vararg places: Pair<Double, Double>) {
        val request = api("GET", "follow-ups/follow-data", token).asJsonObject["followers"].asJsonArray.last().asJsonObject
        api("PUT", "follow-ups/confirm/${request["_id"].asString}", token, emptyMap())
        places.forEachIndexed { i, (lat, lng) ->
            GeocoderWithPlaces.places += Address(Locale.US).apply {
                latitude = lat; longitude = lng; setAddressLine(0, "$i Main Street"); locality = "Dayton"; adminArea = "Ohio"
            }
            api("PUT", "user/location", token, mapOf("latitude" to lat, "longitude" to lng))
        }
    }

    private fun screen(home: HomeActivity) = AppRun.texts(home.window.decorView)

    private fun logsView(home: HomeActivity) = (home.navHostFragment() as? LogsFragment)?.view as? ViewGroup

    /** Waits until the logs screen has loaded, or failed. */
    private fun logsLoaded(home: HomeActivity) = waitUntil("the logs") {
        logsView(home)?.let { it.getChildAt(0).isShown || it.findViewById<View>(R.id.buttonTryAgain)!!.isShown } == true
    }

    /**
     * A user who bought premium on the paywall and verified a phone, with [setup] run on the
     * backend with their token; Home started again so it shows both.
     */
    private fun premiumVerifiedHome(setup: (String) -> Unit): HomeActivity {
        val first = AppRun.startApp()
        first.click(R.id.imageButtonPremium)
        waitUntil("the paywall") { first.navHostFragment() is PremiumFragment }
        StoreStandIn.approvePurchases = true
        first.click(R.id.buttonContinue)
        waitUntil("the logs again") { first.navHostFragment() is LogsFragment }
        verifyPhone(appToken(), "Ada", newPhone())
        setup(appToken())
        return AppRun.launch(HomeActivity::class.java).also { logsLoaded(it) }
    }

    private fun track(token: String, name: String, phone: String) =
        api("POST", "follow-ups", token, mapOf("name" to name, "phoneNumber" to phone, "countryNameCode" to "US"))

    private fun logRows(home: HomeActivity): List<View> {
        val list = home.navHostFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewLogs)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Fills the track screen and taps Continue, as a user would. */
    private fun trackInTheApp(home: HomeActivity, name: String, phone: String) {
        home.click(R.id.cardViewAddNumber)
        waitUntil("the track screen") { home.navHostFragment() is TrackNumberFragment }
        home.navHostFragment()!!.requireView().apply {
            findViewById<EditText>(R.id.editTextName)!!.setText(name)
            findViewById<EditText>(R.id.editTextPhoneNumber)!!.setText(phone.removePrefix("+1"))
        }
        home.click(R.id.buttonContinue)
    }

    // Job 8: the tracked numbers, the selected one's geocoded moves with time ago, and the slots switch.
    @Test
    fun logsShowTheApprovedNumbersGeocodedMovesAndTheSlotsSwitch() {
        val bob = signIn()
        val bobPhone = newPhone()
        verifyPhone(bob, "Bob", bobPhone)
        val home = premiumVerifiedHome { token ->
            track(token, "Bob", bobPhone)
            track(token, "Cem", newPhone())
            approveAndMove(bob, 39.75 to -84.19, 39.76 to -84.20)
            // A move the geocoder fails on is left out; the others still load.
            GeocoderWithPlaces.failures += 39.77
            api("PUT", "user/location", bob, mapOf("latitude" to 39.77, "longitude" to -84.21))
        }
        AppRun.printScreen(home, "Logs")
        assertTrue(screen(home).containsAll(listOf("Bob", "Cem", "(2)", "Ohio - Dayton", "0 Main Street", "1 Main Street", "just now")))
        val rows = logRows(home)
        assertEquals(2, rows.size)

        home.click(R.id.frameLayoutSecondNumber)
        // A row tapped while the list is refreshed, before the next layout gives it a position, does nothing.
        rows.first().performClick()
        waitUntil("the second slot") { app.getString(R.string.logs_invite_title) in screen(home) }
        assertFalse("0 Main Street" in screen(home))
        home.click(R.id.frameLayoutFirstNumber)
        waitUntil("the first slot") { "0 Main Street" in screen(home) }
    }

    // Job 8: a failed load offers Try again, which loads again.
    @Test
    fun tryAgainReloadsAfterAFailedLoad() {
        AppRun.startApp()
        // The device signs in again elsewhere, so the server refuses the token the app holds.
        val fresh = api("POST", "auth/login", null, mapOf("deviceId" to DeviceUuidFactory.create(app))).asJsonObject["token"].asString
        val home = AppRun.launch(HomeActivity::class.java)
        logsLoaded(home)
        assertTrue(app.getString(R.string.an_error_occurred) in screen(home))

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_token", fresh).commit()
        home.click(R.id.buttonTryAgain)
        waitUntil("the reloaded logs") { app.getString(R.string.logs_add_number) in screen(home) }
        assertFalse(app.getString(R.string.an_error_occurred) in screen(home))
    }

    // Job 9: a user without premium tracks a number and reaches the paywall; the logs then show it.
    @Test
    fun trackingANumberWithoutPremiumLeadsToThePaywall() {
        val home = AppRun.startApp()
        val phone = newPhone()
        trackInTheApp(home, "Bob", phone)
        waitUntil("the paywall") { home.navHostFragment() is PremiumFragment }
        val follow = api("GET", "follow-ups", appToken()).asJsonArray.single().asJsonObject
        assertEquals(listOf("Bob", phone), listOf(follow["name"].asString, follow["phoneNumber"].asString))
        // The store answers unpaid: the paywall stays.
        home.click(R.id.buttonContinue)
        waitUntil("the store's answer") { true }
        assertTrue(home.navHostFragment() is PremiumFragment)
        home.click(R.id.imageButtonClose)
        waitUntil("the logs") { home.navHostFragment() is LogsFragment }
        logsLoaded(home)
        assertTrue("Bob" in screen(home))
    }

    // Job 9: with the rate-us flow on and not yet shown, the dialog comes before the track screen.
    @Test
    fun theRateUsDialogComesFirstWhenTheConfigEnablesIt() {
        AppRun.server.setRateUsFlowEnabled(true)
        try {
            val home = AppRun.startApp()
            home.click(R.id.cardViewAddNumber)
            val tag = RateUsDialogFragment::class.simpleName
            waitUntil("the rate-us dialog") { home.supportFragmentManager.findFragmentByTag(tag) != null }
            assertTrue(home.navHostFragment() is LogsFragment)
            (home.supportFragmentManager.findFragmentByTag(tag) as RateUsDialogFragment)
                .requireView().findViewById<View>(R.id.buttonReject)!!.performClick()
            waitUntil("the dialog marked shown") {
                PreferenceManager.getDefaultSharedPreferences(app).getBoolean("in_app_review_dialog_shown", false)
            }
            home.click(R.id.cardViewAddNumber)
            waitUntil("the track screen") { home.navHostFragment() is TrackNumberFragment }
        } finally {
            AppRun.server.setRateUsFlowEnabled(false)
        }
    }

    // Job 9 rule: Continue stays disabled for an empty name or a number the country picker refuses.
    @Test
    fun continueStaysDisabledForAnEmptyNameOrAnInvalidNumber() {
        val home = AppRun.startApp()
        home.click(R.id.cardViewAddNumber)
        waitUntil("the track screen") { home.navHostFragment() is TrackNumberFragment }
        val view = home.navHostFragment()!!.requireView()
        val name = view.findViewById<EditText>(R.id.editTextName)!!
        val phone = view.findViewById<EditText>(R.id.editTextPhoneNumber)!!
        val button = view.findViewById<View>(R.id.buttonContinue)!!
        fun clickable(n: String, p: String): Boolean {
            name.setText(n)
            phone.setText(p)
            waitUntil("the view state") { true }
            return button.isClickable
        }
        assertFalse(clickable("", "2015550123"))
        assertFalse(clickable("Bob", "20155"))
        assertTrue(clickable("Bob", "2015550123"))
    }

    // Job 9: a refused request shows the add-number toast; Back returns to the logs (job 24).
    @Test
    fun aRefusedTrackRequestShowsTheErrorToastAndBackReturns() {
        val home = AppRun.startApp()
        api("POST", "auth/login", null, mapOf("deviceId" to DeviceUuidFactory.create(app)))
        trackInTheApp(home, "Bob", newPhone())
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.add_number_error) }
        assertTrue(home.navHostFragment() is TrackNumberFragment)
        home.click(R.id.imageButtonBack)
        waitUntil("the logs") { home.navHostFragment() is LogsFragment }
    }

    // Jobs 9 and 11: a premium user tracks a number nobody has verified, goes back to the reloaded
    // logs, and invites that person with the share sheet.
    @Test
    fun aPremiumUserTracksAnUnknownNumberAndInvitesIt() {
        val home = premiumVerifiedHome { }
        trackInTheApp(home, "Dan", newPhone())
        waitUntil("the logs") { home.navHostFragment() is LogsFragment }
        logsLoaded(home)
        waitUntil("the invite card") { app.getString(R.string.logs_invite_title) in screen(home) }
        assertTrue("Dan" in screen(home))
        home.click(R.id.buttonInviteFirstProfile)
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
    }

    // Job 10: a move opens on the map with the name, phone, address and time; the marker opens a
    // map app; Back returns to the logs (job 24).
    @Test
    fun aMoveOpensOnTheMapAndTheMarkerOpensAMapApp() {
        val bob = signIn()
        val bobPhone = newPhone()
        verifyPhone(bob, "Bob", bobPhone)
        val home = premiumVerifiedHome { token ->
            track(token, "Bob", bobPhone)
            approveAndMove(bob, 39.75 to -84.19)
        }
        logRows(home).single().performClick()
        waitUntil("the map screen") { home.navHostFragment() is TrackLogDetailFragment }
        AppRun.printScreen(home, "Map")
        val detail = home.navHostFragment()!!
        assertTrue(screen(home).containsAll(listOf("Bob", "0 Main Street", "Ohio - Dayton", "just now")))
        var map: GoogleMap? = null
        (detail.childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        val marker = map!!.markers.single()
        assertEquals(39.75, marker.position.latitude, 0.0)
        assertEquals(app.getString(R.string.user_location_with_param, "Bob"), marker.title)
        assertTrue(map!!.clickMarker(marker))
        val open = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("geo:39.75,-84.19?q=39.75,-84.19", open.dataString)

        home.click(R.id.imageButtonBack)
        waitUntil("the logs") { home.navHostFragment() is LogsFragment }
    }

    // Job 12: resend turns a rejected request pending; a refused resend shows the toast.
    @Test
    fun resendTurnsARejectedRequestPendingAndARefusalShowsTheToast() {
        val bob = signIn()
        val bobPhone = newPhone()
        verifyPhone(bob, "Bob", bobPhone)
        fun answer(how: String) {
            val request = api("GET", "follow-ups/follow-data", bob).asJsonObject["followers"].asJsonArray.last().asJsonObject
            api("PUT", "follow-ups/$how/${request["_id"].asString}", bob, emptyMap())
        }
        val home = premiumVerifiedHome { token ->
            track(token, "Bob", bobPhone)
            answer("reject")
        }
        assertTrue(app.getString(R.string.logs_request_rejected_title) in screen(home))

        answer("confirm")
        home.click(R.id.buttonResendFirstProfile)
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.logs_request_rejected_resend_error) }
        assertTrue(app.getString(R.string.logs_request_rejected_title) in screen(home))

        answer("reject")
        home.click(R.id.buttonResendFirstProfile)
        waitUntil("the pending card") { app.getString(R.string.logs_request_pending_title) in screen(home) }
        assertEquals(1, api("GET", "follow-ups", appToken()).asJsonArray.single().asJsonObject["status"].asInt)
    }

    // Job 8 rule: an approved number with no moves shows an empty list with "(0)", also after
    // another number's moves were shown.
    @Test
    fun theLogListOfANumberWithNoLocationsIsEmpty() {
        val bob = signIn()
        val bobPhone = newPhone()
        verifyPhone(bob, "Bob", bobPhone)
        val cem = signIn()
        val cemPhone = newPhone()
        verifyPhone(cem, "Cem", cemPhone)
        val home = premiumVerifiedHome { token ->
            track(token, "Bob", bobPhone)
            track(token, "Cem", cemPhone)
            approveAndMove(bob, 39.75 to -84.19)
            approveAndMove(cem)
        }
        assertEquals(1, logRows(home).size)
        home.click(R.id.frameLayoutSecondNumber)
        waitUntil("the second slot") { "(0)" in screen(home) }
        assertTrue(app.getString(R.string.logs_live_location_info) in screen(home))
        assertEquals(0, logRows(home).size)
    }

    // Job 8 rule: the slot and card states LogsPageViewState derives from each status and premium.
    @Test
    fun slotAndCardStatesFollowTheStatusAndPremium() {
        fun number(status: Int) = FollowedUserResponse("1", "", "Bob", "+12015550123", status, emptyList(), "US")
        fun shown(state: LogsPageViewState) = listOf(
            state.isTrackNumberViewVisible(), state.isPremiumViewVisible(), state.isVerifyUserViewVisible(),
            state.isFirstNumberInviteViewVisible(), state.isFirstNumberPendingViewVisible(),
            state.isFirstNumberRejectedViewVisible(), state.isLogsAreaViewVisible(), state.isPremiumButtonVisible()
        ).map { it == View.VISIBLE }
        val none = LogsPageViewState(Status.SUCCESS, emptyList(), premium = true, userVerified = true)
        assertEquals(listOf(true, false, false, false, false, false, false, false), shown(none))
        // With premium and a verified phone, each status shows its own card.
        listOf(0, 1, 3, 2).forEachIndexed { card, status ->
            val state = LogsPageViewState(Status.SUCCESS, listOf(number(status)), premium = true, userVerified = true)
            assertEquals(List(8) { it == 3 + card }, shown(state))
        }
        // Without premium, the premium card and button; with premium but no verified phone, the verify card.
        val free = LogsPageViewState(Status.SUCCESS, listOf(number(2)), premium = false, userVerified = true)
        assertEquals(listOf(false, true, false, false, false, false, false, true), shown(free))
        val unverified = LogsPageViewState(Status.SUCCESS, listOf(number(2)), premium = true, userVerified = false)
        assertEquals(listOf(false, false, true, false, false, false, false, false), shown(unverified))
        // While loading, no card.
        assertEquals(List(8) { false }, shown(none.copy(status = Status.LOADING)))
        // The second slot's card follows the second number once it is active.
        val two = LogsPageViewState(Status.SUCCESS, listOf(number(2), number(3)), activeIndex = 1, premium = true, userVerified = true)
        assertEquals(View.VISIBLE, two.isSecondNumberRejectedViewVisible())
        assertEquals(View.GONE, two.isLogsAreaViewVisible())
    }
}
