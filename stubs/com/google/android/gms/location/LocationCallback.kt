// Stand-in for Play services' LocationCallback, LocationResult and LocationAvailability: what the
// fused client stand-in reports to a registered callback.
package com.google.android.gms.location

import android.location.Location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}

    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}

class LocationResult(val locations: List<Location>)

class LocationAvailability(val isLocationAvailable: Boolean)
