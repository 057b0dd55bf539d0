/*
 * Drives Home's notification and location jobs and the background location worker under
 * Robolectric, and checks the results through the backend replacement's HTTP API rather than the
 * app's internals. Each test builds its state through AppRun: a started app, permissions granted
 * or denied on the shadow application, and fixes injected into the shadow LocationManager.
 * Uploaded fixes are seen by a second signed-in user who follows the app's user. follower has to
 * run after the app has a token, because it reads api_token from the app's preferences. The main
 * looper's clock is moved by hand, and the worker is built from WorkManager's configuration and
 * run directly.
 */
package com.evdenia.andver

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.evdenia.andver.AppRun.api
import com.evdenia.andver.AppRun.navHostFragment
import com.evdenia.andver.AppRun.signIn
import com.evdenia.andver.AppRun.verifyPhone
import com.evdenia.andver.AppRun.view
import com.evdenia.andver.AppRun.waitUntil
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.home.logs.LogsFragment
import com.evdenia.andver.ui.home.notification.NotificationPermissionInfoDialogFragment
import com.evdenia.andver.ui.home.premium.PremiumFragment
import com.evdenia.andver.worker.LocationUpdateWorker
import com.google.android.material.snackbar.SnackbarContentLayout
import com.onesignal.OneSignal
import com.revenuecat.purchases.StoreStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboIntentSender
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val device get() = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * The main looper's shadow; idleFor advances Robolectric's clock by the given duration and
     * runs every task that falls due.
     */
    private val clock get() = shadowOf(Looper.getMainLooper())

    // Job 5: the info dialog on Home; Accept asks through the push SDK, the grant tags the user.
    @Test
    fun acceptingTheNotificationInfoAsksAndTagsTheUserType() {
        notificationsNotYetAllowed()
        val home = AppRun.startApp()
        // Notifications were switched off above, and Home is expected to show the info dialog.
        // Accept should issue the POST_NOTIFICATIONS request checked next.
        home.click(home.infoDialog()!!, R.id.buttonAccept)
        val request = shadowOf(home).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), request.requestedPermissions)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // Robolectric does not answer permission requests on its own. The grant is therefore
        // applied to the shadow application, and the callback is invoked by hand with the
        // request's own code.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        // The tag arrives after the callback returns, so the test polls. "standart" is the value
        // for a user who has not bought premium in this test.
        waitUntil("the user_type tag") { OneSignal.tags["user_type"] == "standart" }
        assertNull(home.infoDialog())
    }

    @Test
    fun rejectOrCloseDismissesTheNotificationInfoWithoutAsking() {
        notificationsNotYetAllowed()
        val home = AppRun.startApp()
        // Reject on the first Home, then the close button on a second Home launch. Neither may
        // issue a permission request or set the tag.
        home.click(home.infoDialog()!!, R.id.buttonReject)
        val again = AppRun.launch(HomeActivity::class.java)
        again.click(again.infoDialog()!!, R.id.imageButtonClose)
        for (activity in listOf(home, again)) {
            waitUntil("the dialog to close") { activity.infoDialog() == null }
            assertNull(shadowOf(activity).lastRequestedPermission)
        }
        assertNull(OneSignal.tags["user_type"])
    }

    // Job 6: Home asks for fine location; granted, the device's fixes reach the server.
    @Test
    fun grantedLocationIsUploaded() {
        // Returns a Home that has already asked for fine location after the premium purchase.
        val home = premiumHomeAskingForLocation()
        answerLocationRequest(home, granted = true)
        // Must come after startApp so the app's token exists. It verifies a random phone for the
        // app's user and has a second user follow it.
        val follower = follower()
        // The fix reaches listeners registered on the shadow LocationManager. The upload is polled
        // because it lands after this call returns.
        device.simulateLocation(fix(GPS_PROVIDER, 41.0082, 28.9784))
        waitUntil("the upload") { uploads(follower) == listOf(41.0082 to 28.9784) }
    }

    // The view model reads the wall clock; instrumented, it reads the device clock the test moves.
    // That clock starts near zero, where a device's has long passed the 5 minutes counted from 0.
    @Test
    @Config(instrumentedPackages = ["com.evdenia.andver.ui.home.LocationViewModel"])
    fun ownLocationIsUploadedAtMostOnceEveryFiveMinutes() {
        // Granted before the app starts, unlike the tests that answer Home's request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        AppRun.startApp()
        val follower = follower()
        // Moves the looper clock past the first five minutes so that the first fix is due (see the
        // comment above the test).
        clock.idleFor(Duration.ofMinutes(5))
        device.simulateLocation(fix(GPS_PROVIDER, 1.0, 1.0))
        waitUntil("the first upload") { uploads(follower).isNotEmpty() }

        // One minute after the first upload: this network fix falls inside the window and must not
        // reach the server.
        clock.idleFor(Duration.ofMinutes(1))
        device.simulateLocation(fix(NETWORK_PROVIDER, 2.0, 2.0))
        clock.idle()
        // The looper is idle, but an upload travels over HTTP. The real-time pause gives such an
        // upload, if one were sent, time to arrive before the next check.
        Thread.sleep(500)
        // 4 min 1 s more makes 5 min 1 s since the first upload, just past the window, so this fix
        // is uploaded.
        clock.idleFor(Duration.ofMinutes(4).plusSeconds(1))
        device.simulateLocation(fix(GPS_PROVIDER, 3.0, 3.0))
        waitUntil("the upload five minutes on") { uploads(follower).size == 2 }
        // The server lists the newest fix first; the 2.0 fix must be absent.
        assertEquals(listOf(3.0 to 3.0, 1.0 to 1.0), uploads(follower))
    }

    @Test
    fun aDenialShowsASnackbarAndADenialForGoodOffersTheAppSettings() {
        val home = premiumHomeAskingForLocation()
        // With a rationale available, the denial is an ordinary one: the snackbar carries the
        // error message and hides its action.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        answerLocationRequest(home, granted = false)
        val snackbar = home.snackbar()
        assertEquals(home.getString(R.string.location_permission_error), snackbar.messageView.text.toString())
        assertEquals(View.GONE, snackbar.actionView.visibility)

        // A denial with no rationale to show marks a lasting denial. The next Home start asks
        // again, and its snackbar action must open the app's settings page.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false)
        val again = AppRun.launch(HomeActivity::class.java)
        waitUntil("the request on the next start") { shadowOf(again).lastRequestedPermission != null }
        answerLocationRequest(again, granted = false)
        again.snackbar().actionView.performClick()
        // The intent opens this package's details page in the system settings.
        val settings = shadowOf(again).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun grantedWithLocationSwitchedOffRunsTheSettingsCheck() {
        val home = premiumHomeAskingForLocation()
        // Location services are off while the permission is granted. Home is expected to launch
        // the location-settings resolution through an IntentSender with request code 1.
        device.setLocationEnabled(false)
        answerLocationRequest(home, granted = true)
        val request = shadowOf(home).lastIntentSenderRequest
        assertEquals(1, request.requestCode)
        // RoboIntentSender exposes the PendingIntent it wraps; the saved intent inside it is the
        // screen the system would open.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent.action)
    }

    // Job 7: the worker, built by the app's HiltWorkerFactory from WorkManager's configuration.
    @Test
    fun theWorkerSendsTheLastKnownLocationOnlyWithPermission() {
        AppRun.startApp()
        val follower = follower()
        // The fix becomes the last known location the worker reads. Without the permission the
        // worker still reports success but sends nothing.
        device.simulateLocation(fix(GPS_PROVIDER, 39.92, 32.85))
        assertEquals(ListenableWorker.Result.success(), runLocationWorker())
        assertEquals(emptyList<Pair<Double, Double>>(), uploads(follower))

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        assertEquals(ListenableWorker.Result.success(), runLocationWorker())
        assertEquals(listOf(39.92 to 32.85), uploads(follower))
    }

    /** API 33+: a new install has not been allowed to post notifications. */
    private fun notificationsNotYetAllowed() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

    /**
     * The newest info dialog fragment on Home, or null once it has been dismissed.
     */
    private fun HomeActivity.infoDialog() =
        supportFragmentManager.fragments.filterIsInstance<NotificationPermissionInfoDialogFragment>().lastOrNull()

    private fun HomeActivity.click(dialog: NotificationPermissionInfoDialogFragment, id: Int) {
        // The fragment can exist before its view is created, and the click needs that view.
        waitUntil("the notification info") { dialog.view != null }
        dialog.requireView().findViewById<View>(id)!!.performClick()
    }

    /** A new user buys premium; on the second Home start after that, Home asks for fine location. */
    private fun premiumHomeAskingForLocation(): HomeActivity {
        // After buying premium the app returns to the logs. The next Home launch is the first
        // premium start, which clears first_open, and only the launch after that one asks for
        // location.
        val home = AppRun.startApp()
        home.view(R.id.imageButtonPremium).performClick()
        waitUntil("the paywall") { (home.navHostFragment() as? PremiumFragment)?.view != null }
        StoreStandIn.approvePurchases = true
        home.view(R.id.buttonContinue).performClick()
        waitUntil("the logs after the purchase") { (home.navHostFragment() as? LogsFragment)?.view != null }
        AppRun.launch(HomeActivity::class.java)
        waitUntil("the first premium start") {
            !PreferenceManager.getDefaultSharedPreferences(app).getBoolean("first_open", true)
        }
        val again = AppRun.launch(HomeActivity::class.java)
        waitUntil("the location request") { shadowOf(again).lastRequestedPermission != null }
        return again
    }

    private fun answerLocationRequest(home: HomeActivity, granted: Boolean) {
        val request = shadowOf(home).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)
        // The shadow application holds the grant too, so that any permission check the app makes
        // after the callback agrees with the result.
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        home.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED)
        )
        // Runs whatever the result posted to the main looper, such as the snackbar or the settings
        // check.
        clock.idle()
    }

    private fun HomeActivity.snackbar(): SnackbarContentLayout {
        // Depth-first search of the view tree; returns the first SnackbarContentLayout, or null.
        fun find(view: View): SnackbarContentLayout? =
            view as? SnackbarContentLayout ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        var found: SnackbarContentLayout? = null
        waitUntil("the snackbar") { find(window.decorView).also { found = it } != null }
        return found!!
    }

    /**
     * time follows the wall clock and elapsedRealtimeNanos the device clock, so the fix is current
     * by either measure.
     */
    private fun fix(provider: String, latitude: Double, longitude: Double) = Location(provider).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * A period of the app's LocationUpdateWorker. WorkManager times periods by the wall clock, which
     * a test cannot move, so the worker is built as WorkManager builds it and run at once.
     */
    private fun runLocationWorker(): ListenableWorker.Result {
        // The app's own configuration supplies the worker factory and executors that WorkManager
        // would use.
        val configuration = (app as Configuration.Provider).workManagerConfiguration
        // The two 0s are the run attempt count and the generation. The trailing lambdas answer
        // progress and foreground updates with futures that are never completed.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf(LocationUpdateWorker::class.java.name), WorkerParameters.RuntimeExtras(),
            0, 0, configuration.executor, WorkManagerTaskExecutor(configuration.taskExecutor), configuration.workerFactory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        val worker = configuration.workerFactory.createWorker(app, LocationUpdateWorker::class.java.name, params)
        // startWork returns a future, and get blocks until the worker finishes.
        return (worker as LocationUpdateWorker).startWork().get()
    }

    /** A second user tracking the app's user, who approves (with the app's token): it sees the uploads. */
    private fun follower(): String {
        // The app's own token, saved when the splash signed in.
        val me = PreferenceManager.getDefaultSharedPreferences(app).getString("api_token", null)
        // A random seven-digit suffix makes a clash with a number already verified on this backend
        // unlikely.
        val phone = "+90555" + (1_000_000..9_999_999).random()
        verifyPhone(me, "Me", phone)
        val follower = signIn()
        // The follower asks to follow that number. The app's user then confirms the request by its
        // _id, which lets the follower see the uploads.
        val follow = api("POST", "follow-ups", follower, mapOf("name" to "Me", "phoneNumber" to phone)).asJsonObject["_id"].asString
        api("PUT", "follow-ups/confirm/$follow", me, emptyMap())
        return follower
    }

    /**
     * single() expects the follower to follow exactly one user. lastLocations is read as lat/lng
     * pairs in the server's order.
     */
    private fun uploads(follower: String) =
        api("GET", "follow-ups", follower).asJsonArray.single().asJsonObject["lastLocations"].asJsonArray
            .map { it.asJsonObject.let { l -> l["lat"].asDouble to l["lng"].asDouble } }
}
