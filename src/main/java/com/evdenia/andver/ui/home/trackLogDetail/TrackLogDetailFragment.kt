/*
 * Shows the details of one track log entry and puts its location on a map. The entry arrives as a
 * parcelable in the fragment's arguments; it is handed to the detail view model, whose view state
 * is bound to the layout, and it also supplies the marker position and the coordinates opened on
 * marker click. The map comes asynchronously from the child SupportMapFragment, so googleMap is
 * usable only after onMapReady. The back button goes through the activity-scoped HomeViewModel,
 * shared with the host screen.
 */
package com.evdenia.andver.ui.home.trackLogDetail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.orhanobut.logger.Logger
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.margin
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.common.extensions.openMap
import com.evdenia.andver.databinding.FragmentTrackLogDetailBinding
import com.evdenia.andver.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class TrackLogDetailFragment : Hilt_TrackLogDetailFragment<FragmentTrackLogDetailBinding>(),
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Assigned only in onMapReady; reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap

    /**
     * Read once on first access, in onViewCreated, then cached. A missing bundle, absent key or
     * wrong type makes the !! below throw a NullPointerException, so the fragment must be created
     * with this argument.
     */
    private val trackLogDetailArguments: TrackLogDetailArguments by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = arguments
        // API 33 and later use the typed lookup; older versions use the deprecated untyped one
        // with a safe cast, so a wrong type also yields null.
        val parcelable: TrackLogDetailArguments? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("TrackLogDetailArguments", TrackLogDetailArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable<Parcelable>("TrackLogDetailArguments") as? TrackLogDetailArguments
        }
        parcelable!!
    }

    private val homeViewModel: HomeViewModel by activityViewModels()
    private val trackLogDetailViewModel: TrackLogDetailViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_track_log_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleViewOptions()
        initGoogleMap()

        // Bound to the view lifecycle so the observer stops with the view; executePendingBindings
        // applies each state at once instead of on the next frame.
        trackLogDetailViewModel.trackLogDetailPageViewStateLiveData.observeNonNull(viewLifecycleOwner) {
            binding.viewState = it
            binding.executePendingBindings()
        }

        trackLogDetailViewModel.setArguments(trackLogDetailArguments)
    }

    private fun initGoogleMap() {
        // The cast throws if no fragment with this id exists or it is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(
            R.id.mapView
        )
        (mapFragment as SupportMapFragment).getMapAsync(this)
    }

    private fun handleViewOptions() = binding.run {
        imageButtonBack.setOnClickListener { homeViewModel.navigateUp() }

        root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout can fire before the views are measured, so this waits for a
                // non-zero size and then removes itself, so the margin is set only once.
                if (root.measuredWidth > 0 && root.measuredHeight > 0) {
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Let the profile card overlap the header by two thirds of its height
                    val marginTop = linearLayoutHeader.bottom -
                            (cardViewProfileInfo.height / 1.5).toInt()
                    // Example: header bottom 300 px and card height 150 px give 150 / 1.5 = 100,
                    // so the top margin is 200 px.
                    cardViewProfileInfo.margin(top = marginTop)
                }
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.setOnMarkerClickListener(this)

        val location = LatLng(
            trackLogDetailArguments.latitude,
            trackLogDetailArguments.longitude
        )
        val markerOptions = MarkerOptions().position(location).title(
            getString(R.string.user_location_with_param, trackLogDetailArguments.name)
        )

        // The marker uses the app's drawable instead of the default pin.
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_marker
            )
        )

        this.googleMap.addMarker(markerOptions)
        // Moves the camera straight to the marker without animation.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }

    /**
     * Returning true consumes the click, so the map's default marker handling does not run; the
     * entry's coordinates go to the activity's openMap extension instead.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        requireActivity().openMap(
            trackLogDetailArguments.latitude,
            trackLogDetailArguments.longitude
        )
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Remove the map fragment from this fragment's child manager, where the layout puts it,
        // when this view goes away. A failed lookup, cast or commit is only logged.
        try {
            val mapFragment = childFragmentManager
                .findFragmentById(R.id.mapView) as SupportMapFragment
            childFragmentManager
                .beginTransaction()
                .remove(mapFragment)
                .commit()
        } catch (ex: Exception) {
            // A null exception message is logged as an empty string.
            Logger.e(ex.message ?: "")
        }
    }

}
