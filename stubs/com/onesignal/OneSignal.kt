// Stand-in for OneSignal's push SDK (v4), whose push service this machine lacks: it records the
// app id and the tags sent (OneSignal.tags, for tests) and asks Android itself for the
// notification permission.
package com.onesignal

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object OneSignal {

    enum class LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    fun interface PromptForPushNotificationPermissionResponseHandler {
        fun response(accepted: Boolean)
    }

    @JvmStatic
    var appId: String? = null
        private set

    private val sentTags = ConcurrentHashMap<String, String>()

    /** The tags sent since initWithContext (each app start clears them). */
    @JvmStatic
    val tags: Map<String, String>
        get() = HashMap(sentTags)

    private var appContext: Context? = null
    private var resumedActivity = WeakReference<Activity>(null)
    private var requestCount = 0

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setLogLevel(logCatLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) {
        // The stand-in logs nothing.
    }

    @JvmStatic
    fun initWithContext(context: Context) {
        val application = context.applicationContext as Application
        appContext = application
        sentTags.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity.get() === activity) resumedActivity = WeakReference(null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun setAppId(newAppId: String) {
        appId = newAppId
    }

    @JvmStatic
    fun sendTag(key: String, value: String) {
        sentTags[key] = value
    }

    /**
     * Answers true when notifications are allowed. From API 33, when the permission is missing, it
     * is asked for through the resumed activity and the user's answer is reported; with no such
     * activity, or below API 33 (no runtime permission), the current state is reported. The
     * stand-in never opens the system settings, whatever fallbackToSettings says.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun promptForPushNotifications(
        fallbackToSettings: Boolean,
        handler: PromptForPushNotificationPermissionResponseHandler?,
    ) {
        val context = appContext ?: return
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val activity = resumedActivity.get() as? ComponentActivity
        if (Build.VERSION.SDK_INT < 33 || activity == null ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            handler?.response(enabled)
            return
        }
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "onesignal_notification_permission_${requestCount++}",
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            handler?.response(granted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
