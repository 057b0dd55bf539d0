// Stand-in for Google Maps' LatLng, MarkerOptions, Marker, BitmapDescriptor and
// BitmapDescriptorFactory (play-services-maps model): plain values a map stand-in keeps.
package com.google.android.gms.maps.model

/**
 * Coordinates are kept as given, unlike Google Maps' LatLng, which clamps latitude and wraps
 * longitude.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(title: String?) = apply { this.title = title }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}

class Marker internal constructor(options: MarkerOptions) {
    val position: LatLng = checkNotNull(options.position) { "MarkerOptions needs a position" }
    val title: String? = options.title
    val icon: BitmapDescriptor? = options.icon
}
