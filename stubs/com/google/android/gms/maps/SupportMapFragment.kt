// Stand-in for Google Maps' SupportMapFragment, GoogleMap, OnMapReadyCallback, CameraUpdate and
// CameraUpdateFactory (play-services-maps), whose map renderer this machine lacks: the fragment
// shows a plain empty view, and its GoogleMap keeps the markers and camera it is given. Tests
// click a marker with GoogleMap.clickMarker(marker).
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

open class SupportMapFragment : Fragment() {

    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** The map is ready at once, so the callback is called before this returns. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(map)
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class GoogleMap internal constructor() {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private val addedMarkers = mutableListOf<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null

    /** The markers added, oldest first. */
    val markers: List<Marker>
        get() = addedMarkers.toList()

    /** The last camera move, or null before the first. */
    var camera: CameraUpdate? = null
        private set

    fun addMarker(options: MarkerOptions): Marker? = Marker(options).also { addedMarkers.add(it) }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** What a user's tap on the marker does: tells the click listener, and returns its answer. */
    fun clickMarker(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
