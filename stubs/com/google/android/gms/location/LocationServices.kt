// Stand-in for Play services' fused location and settings clients (play-services-location),
// whose Play services host this machine lacks: both hand on to android.location.LocationManager
// (the application's), using its GPS and network providers. Tasks are the real
// play-services-tasks ones.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context)
}

private fun Context.locationManager() =
    applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

private fun LocationManager.usedProviders() =
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { it in allProviders }

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager = context.locationManager()

    /** The newest last known fix of the providers, or null when there is none. */
    val lastLocation: Task<Location>
        get() = try {
            Tasks.forResult<Location>(
                locationManager.usedProviders()
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.elapsedRealtimeNanos }
            )
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    /** A callback already registered is registered anew with this request, as one registration. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        try {
            removeLocationUpdates(callback)
            val listeners = locationManager.usedProviders().map { provider ->
                CallbackListener(locationManager, callback).also {
                    locationManager.requestLocationUpdates(
                        provider,
                        request.intervalMillis,
                        request.minUpdateDistanceMeters,
                        it,
                        looper ?: Looper.myLooper() ?: Looper.getMainLooper()
                    )
                }
            }
            synchronized(registrations) { registrations[callback] = listeners }
            Tasks.forResult<Void>(null)
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        synchronized(registrations) { registrations.remove(callback) }
            ?.forEach { locationManager.removeUpdates(it) }
        return Tasks.forResult<Void>(null)
    }

    /** LocationManager delivers each fix at once, so nothing is held back to flush. */
    fun flushLocations(): Task<Void> = Tasks.forResult<Void>(null)

    private class CallbackListener(
        private val locationManager: LocationManager,
        private val callback: LocationCallback,
    ) : LocationListener {
        override fun onLocationChanged(location: Location) {
            callback.onLocationResult(LocationResult(listOf(location)))
        }

        override fun onProviderEnabled(provider: String) {
            callback.onLocationAvailability(LocationAvailability(true))
        }

        override fun onProviderDisabled(provider: String) {
            callback.onLocationAvailability(
                LocationAvailability(locationManager.usedProviders().any { locationManager.isProviderEnabled(it) })
            )
        }
    }

    private companion object {
        // Registrations are the app's, not one client's, as with the fused provider.
        val registrations = HashMap<LocationCallback, List<LocationListener>>()
    }
}

/**
 * Location settings are met when the device's location is on; otherwise the task fails with a
 * ResolvableApiException whose resolution opens the system's location settings.
 */
class SettingsClient internal constructor(private val context: Context) {

    @Suppress("UNUSED_PARAMETER")
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val locationManager = context.locationManager()
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            return Tasks.forResult(
                LocationSettingsResponse(LocationSettingsStates(locationManager.usedProviders().isNotEmpty()))
            )
        }
        val resolution = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        return Tasks.forException(
            ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", resolution))
        )
    }
}
