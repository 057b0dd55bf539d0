// Stand-in for Play services' LocationSettingsRequest, LocationSettingsResponse and
// LocationSettingsStates: the question and answer of SettingsClient.checkLocationSettings.
package com.google.android.gms.location

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>) {
    class Builder {
        private val locationRequests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { locationRequests.add(request) }

        fun build() = LocationSettingsRequest(locationRequests.toList())
    }
}

class LocationSettingsResponse(val locationSettingsStates: LocationSettingsStates?)

/** isLocationPresent: the device has a GPS or network location provider. */
class LocationSettingsStates(val isLocationPresent: Boolean)
