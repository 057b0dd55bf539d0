/*
 * Mirrors the UI's location availability and permission state into LiveData and raises one-shot
 * events that ask the UI to request permission or location. Once permission is granted, it fires
 * an event, records the permission and asks for location at most once per ViewModel. Each reported
 * location is uploaded to the API on the IO dispatcher under a mutex. An upload is skipped when
 * the last successful one was within five minutes.
 */
package com.evdenia.andver.ui.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.isSuccess
import com.evdenia.andver.data.remote.model.request.user.UpdateLocationRequest
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationViewModel @Inject constructor(private val apiRepository: ApiRepository) :
    BaseViewModel() {

    companion object {
        // Minimum time between location uploads, in milliseconds (5 minutes)
        private const val LOCATION_MIN_UPDATE_LIMIT = 300000
    }

    /**
     * Epoch millis of the last successful upload. Because it starts at 0, the first update always
     * passes the check. Failed uploads leave it unchanged, so the next location retries.
     */
    private var latestLocationUpdateTime = 0L

    // One check and upload at a time, so updates that arrive during an upload see its timestamp.
    private val locationUpdateMutex = Mutex()

    /**
     * Makes showLocationSettingsIfNecessary request location at most once per ViewModel.
     */
    private var locationSettingsShowedBefore = false

    //Location
    private val _locationAvailableLiveData = MutableLiveData<Boolean>()

    private val _locationPermissionLiveData = MutableLiveData<Boolean>()

    private val _locationPermissionGrantedSingleLiveEvent = SingleLiveEvent<Any>()

    private val _locationPresentedSingleLiveEvent = SingleLiveEvent<Any>()

    private val _requestLocationPermissionSingleLiveEvent = SingleLiveEvent<Any>()

    private val _requestLocationSingleLiveEvent = SingleLiveEvent<Any>()

    val locationAvailableLiveData: LiveData<Boolean> get() = _locationAvailableLiveData

    val locationPermissionLiveData: LiveData<Boolean> get() = _locationPermissionLiveData

    val locationPermissionGrantedSingleLiveEvent: LiveData<Any> get() = _locationPermissionGrantedSingleLiveEvent

    val locationPresentedSingleLiveEvent: LiveData<Any> get() = _locationPresentedSingleLiveEvent

    val requestLocationPermissionSingleLiveEvent: LiveData<Any>
        get() = _requestLocationPermissionSingleLiveEvent

    val requestLocationSingleLiveEvent: LiveData<Any>
        get() = _requestLocationSingleLiveEvent

    fun requestLocationPermission() = _requestLocationPermissionSingleLiveEvent.call()

    fun requestLocation() = _requestLocationSingleLiveEvent.call()

    fun onLocationAvailable(available: Boolean) {
        // Writes only on change, so observers don't see repeats. The initial null differs from
        // both values, so the first call always sets it.
        if (available != locationAvailableLiveData.value) {
            _locationAvailableLiveData.value = available
        }
    }

    fun onLocationPresented() {
        _locationAvailableLiveData.value = true
        _locationPresentedSingleLiveEvent.call()
    }

    fun onLocationPermission(granted: Boolean) {
        if (granted != locationPermissionLiveData.value) {
            _locationPermissionLiveData.value = granted
        }
    }

    /**
     * The event fires before the permission state changes, then location may be requested.
     */
    fun onLocationPermissionGranted() {
        _locationPermissionGrantedSingleLiveEvent.call()
        _locationPermissionLiveData.value = true
        showLocationSettingsIfNecessary()
    }

    fun showLocationSettingsIfNecessary() {
        if (!locationSettingsShowedBefore) {
            requestLocation()
            locationSettingsShowedBefore = true
        }
    }

    fun onLocationUpdated(location: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            locationUpdateMutex.withLock {
                val currentTime = System.currentTimeMillis()
                // With the last upload at 1,000,000 ms, an update at 1,300,000 gives a difference
                // of 300000 and is skipped, while one at 1,300,001 uploads. Returning releases the
                // mutex.
                if (currentTime - latestLocationUpdateTime <= LOCATION_MIN_UPDATE_LIMIT) {
                    return@launch
                }
                if (apiRepository.updateLocation(UpdateLocationRequest(location.latitude, location.longitude)).isSuccess()) {
                    // The time is read again after the response, so the window starts when the
                    // upload finishes.
                    latestLocationUpdateTime = System.currentTimeMillis()
                }
            }
        }
    }

}
