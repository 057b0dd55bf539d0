package com.evdenia.andver.common.extensions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.evdenia.andver.R
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.onboard.OnboardActivity

fun Context.isLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED

/**
 * Whether the device's location setting is on, whatever this app's permission is.
 */
fun Context.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * False when the user blocked notifications or, from API 33, has not granted the permission.
 */
fun Context.isNotificationPermissionGranted(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.buildHomeIntent(): Intent = Intent(this, HomeActivity::class.java)

fun Context.buildOnboardIntent(): Intent = Intent(this, OnboardActivity::class.java)

fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens this app's store page in the Play Store app, or in the browser when that app is missing.
 */
fun Context.openGooglePlay() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        openBrowser("https://play.google.com/store/apps/details?id=$packageName")
    }
}

/**
 * Opens this app's page in the system settings, where its permissions can be granted.
 */
fun Context.openSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}

fun Context.sendEmail(subject: String, email: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    startActivity(intent)
}

/**
 * Hands the point to a map app, with a marker on it.
 */
fun Context.openMap(latitude: Double, longitude: Double) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
}

/**
 * Share sheet with the app's store link.
 */
fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    startActivity(Intent.createChooser(intent, getString(R.string.share_the_app)))
}
