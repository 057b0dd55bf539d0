/*
 * Checks the app's start path end to end under Robolectric, driving the screens through AppRun
 * against the backend replacement. A first start walks sign-in, onboarding and Home, and leaves
 * the location worker enqueued. A second start in the same sandbox goes from the splash straight
 * to Home. A failed sign-in shows an error dialog whose button finishes the splash without
 * starting another screen.
 */
package com.evdenia.andver

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evdenia.andver.AppRun.navHostFragment
import com.evdenia.andver.AppRun.waitUntil
import com.evdenia.andver.ui.home.logs.LogsFragment
import com.evdenia.andver.ui.onboard.OnboardActivity
import com.evdenia.andver.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun firstStartSignsInOnboardsAndReachesHome() {
        val home = AppRun.startApp()
        AppRun.printScreen(home, "Home")
        assertTrue(home.navHostFragment() is LogsFragment)
        // startApp must leave exactly one entry under this unique work name, still ENQUEUED
        // because nothing in the test runs it.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LocationUpdateWorker").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
    }

    @Test
    fun secondStartSkipsLoginAndOnboarding() {
        AppRun.startApp()
        // The first start left a signed-in, onboarded state behind, so this splash starts Home
        // directly.
        val splash = AppRun.launch(SplashActivity::class.java)
        val next = AppRun.nextStarted(splash)
        assertEquals("com.evdenia.andver.ui.home.HomeActivity", next.component?.className)
    }

    @Test
    fun refusedLoginShowsTheDialogAndFinishes() {
        // Touching server starts the backend and sets its URL first, so the override below is the
        // value the app reads. The finally block restores the real URL for later tests in this
        // sandbox.
        AppRun.server
        System.setProperty("andver.baseUrl", "http://127.0.0.1:9/api/v1/")
        try {
            val splash = AppRun.launch(SplashActivity::class.java)
            waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            // button1 is the dialog's positive button.
            ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1)!!.performClick()
            waitUntil("the splash to finish") { splash.isFinishing }
            assertEquals(null, shadowOf(splash).nextStartedActivity)
        } finally {
            System.setProperty("andver.baseUrl", AppRun.server.baseUrl())
        }
    }
}
