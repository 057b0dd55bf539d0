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
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.evdenia.andver.ui.onboard.OnboardActivity
import com.evdenia.andver.ui.splash.SplashActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Runs the app as its host would: the backend replacement on loopback with the app pointed at it,
 * the launcher activity first, and each started screen launched in turn. Prints what each screen
 * shows.
 */
object AppRun {

    private val started: BackendServer by lazy {
        BackendServer.start().also { println("[backend replacement] ${it.baseUrl()}") }
    }

    /** This sandbox's backend; asking for it points the app at it (a test with its own sandbox has its own). */
    val server: BackendServer
        get() = started.also { System.setProperty("andver.baseUrl", it.baseUrl()) }

    private val http = OkHttpClient()

    /** A call to the backend replacement over HTTP, as another device makes it; fails unless it succeeds. */
    fun api(method: String, path: String, token: String?, body: Map<String, Any?>? = null): JsonElement {
        val request = Request.Builder().url(server.baseUrl() + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use {
            val text = it.body!!.string()
            check(it.isSuccessful) { "$method $path: ${it.code} $text" }
            return JsonParser.parseString(text)
        }
    }

    /** A new device signs in; returns its token. */
    fun signIn(): String = api("POST", "auth/login", null, mapOf("deviceId" to UUID.randomUUID().toString())).asJsonObject["token"].asString

    /** The user of [token] verifies [phone] with the code the backend sent. */
    fun verifyPhone(token: String?, name: String, phone: String) {
        api("POST", "auth/otp", token, mapOf("phoneNumber" to phone))
        api("POST", "auth/verify-otp", token, mapOf("phoneNumber" to phone, "otpCode" to server.lastSmsCode(phone), "name" to name))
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

    fun HomeActivity.view(id: Int): View = navHostFragment()!!.requireView().findViewById<View>(id)!!

    fun HomeActivity.click(id: Int) = view(id).performClick()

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
