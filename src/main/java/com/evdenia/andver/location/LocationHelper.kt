/*
 * Acts as both a lifecycle observer and a LocationCallback for the fused location provider,
 * passing positions, availability and permission state to listeners that the owner sets. onCreate
 * creates the client only if permission is already held and reports the last known location.
 * onStart subscribes to updates and reports availability and permission, and onStop flushes and
 * unsubscribes. If permission is granted later, onLocationPermissionGranted creates the client
 * that onCreate skipped. Listeners must be set before these events fire, since each call reads
 * them at that moment.
 */
package com.evdenia.andver.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.evdenia.andver.common.extensions.isLocationEnabled
import com.evdenia.andver.common.extensions.isLocationPermissionGranted

class LocationHelper(private val context: Context) : LocationCallback(), DefaultLifecycleObserver {

    /**
     * Null until permission is granted and again after onDestroy; every use goes through a safe
     * call, so nothing happens without a client.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationListener: ((location: Location) -> Unit)? = null
    private var locationAvailabilityListener: ((isEnabled: Boolean) -> Unit)? = null
    private var locationPermissionListener: ((isGranted: Boolean) -> Unit)? = null

    fun setLocationListener(listener: (location: Location) -> Unit) {
        this.locationListener = listener
    }

    fun setLocationAvailabilityListener(listener: (isEnabled: Boolean) -> Unit) {
        this.locationAvailabilityListener = listener
    }

    fun setLocationPermissionListener(listener: (isGranted: Boolean) -> Unit) {
        this.locationPermissionListener = listener
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (context.isLocationPermissionGranted()) {
            this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                location?.let(::updateLocation)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (context.isLocationPermissionGranted()) {
            fusedLocationClient?.requestLocationUpdates(provideLocationRequest(), this, null)
        }
        // Runs on every start, even without permission, so the owner can react when location
        // services are off or permission is missing.
        locationAvailabilityListener?.invoke(context.isLocationEnabled())
        locationPermissionListener?.invoke(context.isLocationPermissionGranted())
    }

    override fun onStop(owner: LifecycleOwner) {
        // Flushing delivers any batched locations to this callback before removeLocationUpdates
        // stops further ones.
        fusedLocationClient?.flushLocations()
        fusedLocationClient?.removeLocationUpdates(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fusedLocationClient = null
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        locationAvailabilityListener?.invoke(locationAvailability.isLocationAvailable)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // Only the first location of a batch is forwarded; an empty batch forwards nothing.
        locationResult.locations.firstOrNull()?.let { location ->
            updateLocation(location)
        }
    }

    fun onLocationPermissionGranted() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // When location services are off, the client is still created, but neither the last
        // location nor updates are requested.
        if (context.isLocationEnabled()) {
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                location?.let(::updateLocation)
            }
            fusedLocationClient?.requestLocationUpdates(provideLocationRequest(), this, null)
        }
    }

    fun onLocationPresented() {
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            location?.let(::updateLocation)
        }
        fusedLocationClient?.requestLocationUpdates(provideLocationRequest(), this, null)
    }

    /**
     * Asks for high-accuracy updates with no minimum distance and accuracy limited by the granted
     * permission level, and may briefly delay the first delivery to get a more accurate fix.
     */
    private fun provideLocationRequest(): LocationRequest {
        // Update interval of 5 minutes
        return LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 300000L)
            .setMinUpdateDistanceMeters(0F)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setWaitForAccurateLocation(true)
            .build()
    }

    /**
     * All locations, from lastLocation or from updates, pass through here; with no listener set
     * they are dropped.
     */
    private fun updateLocation(location: Location) {
        locationListener?.invoke(location)
    }
}
