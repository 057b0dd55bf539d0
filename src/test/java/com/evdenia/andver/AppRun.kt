package com.evdenia.andver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.onboard.OnboardActivity
import com.evdenia.andver.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as its host would: the backend replacement on loopback with the app pointed at it,
 * the launcher activity first, and each started screen launched in turn. Prints what each screen
 * shows.
 */
object AppRun {

    val server: BackendServer by lazy {
        BackendServer.start().also {
            System.setProperty("andver.baseUrl", it.baseUrl())
            println("[backend replacement] ${it.baseUrl()}")
        }
    }

    /** Lets the main looper, its clock and the app's background work go on until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("a screen started from ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /**
     * The device has animations switched off, as on a test device: Robolectric's windows never
     * become visible, so a running animation would never end.
     */
    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A {
        Settings.Global.putFloat(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f
        )
        return Robolectric.buildActivity(type, intent).setup().get().also { printScreen(it) }
    }

    /** Splash (sign-in), onboarding on the first run, then Home with its logs screen. */
    fun startApp(): HomeActivity {
        server
        val splash = launch(SplashActivity::class.java)
        var next = nextStarted(splash)
        if (next.component?.className == OnboardActivity::class.java.name) {
            val onboard = launch(OnboardActivity::class.java, next)
            onboard.findViewById<View>(R.id.buttonContinue)!!.performClick()
            next = nextStarted(onboard)
        }
        val home = launch(HomeActivity::class.java, next)
        waitUntil("the logs screen") { home.navHostFragment()?.view != null }
        return home
    }

    fun FragmentActivity.navHostFragment() =
        supportFragmentManager.findFragmentById(R.id.navHostFragmentHome)
            ?.childFragmentManager?.primaryNavigationFragment

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun printScreen(activity: Activity, name: String = activity.javaClass.simpleName) {
        println("[$name] " + texts(activity.window.decorView).joinToString(" | "))
    }
}
