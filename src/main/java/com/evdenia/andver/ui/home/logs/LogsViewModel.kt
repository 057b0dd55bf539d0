/*
 * Loads the followed users from the API on an IO coroutine, reverse-geocodes each user's last
 * locations, keeps only the locations that got an address, and then publishes a page state and the
 * active user's location list on the main thread. The page view state LiveData is the shared
 * state: most handlers read its current value and write back a copy with some fields changed, so a
 * state that is still null stays null until fetchFollowedUsers creates it. Clicks on the first or
 * second slot select index 0 or 1 and push that user's locations, or fire a navigation event when
 * the slot is empty. Resend actions call the re-follow endpoint behind an in-progress flag, then
 * mark the slot as pending on success or fire an error event. Geocoding uses the callback API on
 * Android 13 and later, and the blocking API on older versions.
 */
package com.evdenia.andver.ui.home.logs

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.get
import com.orhanobut.logger.Logger
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.common.extensions.orZero
import com.evdenia.andver.common.isSuccess
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.api.Status
import com.evdenia.andver.data.remote.model.request.follow.ReFollowRequest
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserResponse
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserStatus
import com.evdenia.andver.data.remote.model.response.follow.LocationResponse
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseAndroidViewModel
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Each LiveData is exposed read-only over a private mutable holder. Writes go through .value,
 * which must run on the main thread, so every IO coroutine switches to Dispatchers.Main before it
 * writes.
 */
class LogsViewModel @Inject constructor(
    private val app: Application,
    private val apiRepository: ApiRepository,
    private val rcBillingHelper: RcBillingHelper
) : BaseAndroidViewModel(app) {

    /**
     * Holds status, verification, premium flag, tracked numbers, active index and resend flag. It
     * is null until the first fetch creates it.
     */
    val logsPageViewStateLiveData: LiveData<LogsPageViewState>
        get() = _logsPageViewStateLiveData

    private val _logsPageViewStateLiveData = MutableLiveData<LogsPageViewState>()
    /**
     * SingleLiveEvent holders carry one-off UI actions; the payload-less ones are fired through
     * call().
     */
    private val _navigateToTrackNumberSingleLiveEvent = SingleLiveEvent<Any>()
    val navigateToTrackNumberSingleLiveEvent: LiveData<Any>
        get() = _navigateToTrackNumberSingleLiveEvent
    /**
     * Carries the name and phone number of the person to invite, as set by the invite handlers.
     */
    private val _invitePersonSingleLiveEvent = SingleLiveEvent<Pair<String, String>>()
    val invitePersonSingleLiveEvent: LiveData<Pair<String, String>>
        get() = _invitePersonSingleLiveEvent
    /**
     * Holds the locations shown for the currently active tracked number; updateLogs and the
     * number-click handlers write it.
     */
    private val _logsLiveData = MutableLiveData<List<LocationResponse>>()
    val logsLiveData: LiveData<List<LocationResponse>>
        get() = _logsLiveData
    private val _showResendErrorSingleLiveEvent = SingleLiveEvent<Any>()
    val showResendErrorSingleLiveEvent: LiveData<Any>
        get() = _showResendErrorSingleLiveEvent

    /**
     * The fetch only runs on the first load (state still null) or when force is true, so repeated
     * calls from the UI reuse the loaded state. The loading state keeps earlier fields through
     * copy, or builds a fresh state on the first call.
     */
    fun fetchFollowedUsers(userVerified: Boolean, force: Boolean = false) {
        if (logsPageViewStateLiveData.value == null || force) {
            val isPremium = rcBillingHelper.isPremium
            _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                status = Status.LOADING,
                userVerified = userVerified,
                premium = isPremium
            ) ?: LogsPageViewState(
                status = Status.LOADING,
                userVerified = userVerified,
                premium = isPremium
            )
            // Locations are geocoded one after another inside this coroutine, so the time to reach
            // SUCCESS grows with the total number of locations.
            viewModelScope.launch(Dispatchers.IO) {
                // get() yields null for a failed result, which takes the elvis branch below and
                // sets ERROR; a successful list always reaches the let block.
                apiRepository.followedUsers().get()?.let { followedUsers ->
                    val trackedNumbersWithAddress = arrayListOf<FollowedUserResponse>()
                    followedUsers.forEach { followedUserResponse ->
                        val locations = arrayListOf<LocationResponse>()
                        // Each location object is mutated in place whenever geocoding returns a
                        // pair; a pair with a null title still sets the address.
                        followedUserResponse.lastLocations.forEach { locationResponse ->
                            findKnownNameAndAddress(
                                locationResponse.latitude,
                                locationResponse.longitude
                            )?.let { (name, address) ->
                                locationResponse.knownName = name
                                locationResponse.address = address
                            }
                            locations.add(locationResponse)
                        }
                        // Only locations that could be resolved to an address are shown
                        val filledLocations = locations.filter { it.address != null }
                        // Example: a user with three last locations, of which geocoding resolves
                        // two to an address, is added with a two-item list.
                        trackedNumbersWithAddress.add(
                            followedUserResponse.copy(
                                lastLocations = filledLocations
                            )
                        )
                    }
                    // activeIndex is reset to 0, so after every fetch the first user's locations
                    // are shown.
                    withContext(Dispatchers.Main) {
                        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                            status = Status.SUCCESS,
                            trackedNumbers = trackedNumbersWithAddress,
                            activeIndex = 0
                        )
                        // This must follow the state write, because updateLogs reads the new
                        // trackedNumbers and activeIndex from that value.
                        updateLogs()
                    }
                } ?: withContext(Dispatchers.Main) {
                    // On failure only the status changes; tracked numbers from an earlier
                    // successful fetch stay in the state.
                    _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                        status = Status.ERROR
                    )
                }
            }
        }
    }

    /**
     * If the active index has no entry, for example with an empty tracked list, the logs LiveData
     * keeps its previous value.
     */
    private fun updateLogs() {
        val activeIndex = logsPageViewStateLiveData.value?.activeIndex.orZero()
        logsPageViewStateLiveData.value?.trackedNumbers?.getOrNull(activeIndex)?.let {
            _logsLiveData.value = it.lastLocations
        }
    }

    /**
     * Copying a null state yields null, so a premium change before the first fetch is not kept;
     * the fetch reads isPremium itself.
     */
    fun onPremiumChanged(premium: Boolean) {
        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(premium = premium)
    }

    /**
     * With a user in the slot, it selects index 0 and emits its locations only when another index
     * was active, which avoids a repeat emission. With an empty slot, it fires the navigation
     * event.
     */
    fun onFirstNumberClicked() {
        logsPageViewStateLiveData.value?.firstTrackedNumber?.let {
            if (logsPageViewStateLiveData.value?.activeIndex != 0) {
                _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                    activeIndex = 0
                )
                _logsLiveData.value = it.lastLocations
            }
        } ?: run {
            // Comparing with false means a null state skips the index change but still fires
            // navigation below.
            if (logsPageViewStateLiveData.value?.isAnyNumberTracked() == false) {
                _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                    activeIndex = 0
                )
            }
            _navigateToTrackNumberSingleLiveEvent.call()
        }
    }

    /**
     * Mirrors onFirstNumberClicked for the second slot, with index 1.
     */
    fun onSecondNumberClicked() {
        logsPageViewStateLiveData.value?.secondTrackedNumber?.let {
            if (logsPageViewStateLiveData.value?.activeIndex != 1) {
                _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                    activeIndex = 1
                )
                _logsLiveData.value = it.lastLocations
            }
        } ?: run {
            if (logsPageViewStateLiveData.value?.isAnyNumberTracked() == false) {
                _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                    activeIndex = 1
                )
            }
            _navigateToTrackNumberSingleLiveEvent.call()
        }
    }

    /**
     * Like onPremiumChanged, a verification change before the first fetch is not kept.
     */
    fun onUserChanged(user: UserEntity) {
        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
            userVerified = user.isVerified
        )
    }

    /**
     * Emits the invite event only when the first user's status is INVITE; any other status does
     * nothing.
     */
    fun onInviteFirstNumber() {
        logsPageViewStateLiveData.value?.firstTrackedNumber?.let {
            if (it.getStatus() == FollowedUserStatus.INVITE) {
                _invitePersonSingleLiveEvent.value = Pair(it.name, it.phoneNumber)
            }
        }
    }

    /**
     * Drops taps while a resend is pending; orFalse treats a missing state as not in progress.
     */
    fun onResendFirstNumber() {
        if (logsPageViewStateLiveData.value?.isResendInProgress.orFalse()) {
            return
        }
        // The flag is set before the launch and cleared in both result branches, so only one
        // resend request runs at a time.
        logsPageViewStateLiveData.value?.firstTrackedNumber?.let {
            _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                isResendInProgress = true
            )
            viewModelScope.launch(Dispatchers.IO) {
                val result =
                    apiRepository.reFollowUser(ReFollowRequest(it.id))
                if (result.isSuccess()) {
                    // The list is rebuilt from the state as it stands when the response arrives;
                    // entry 0 is replaced by a copy of the user captured at the tap, with PENDING
                    // status, and the other entries are kept.
                    val trackedNumbers = logsPageViewStateLiveData.value?.trackedNumbers.orEmpty().toMutableList()
                    trackedNumbers[0] = it.copy(status = FollowedUserStatus.PENDING.status)
                    withContext(Dispatchers.Main) {
                        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                            isResendInProgress = false,
                            trackedNumbers = trackedNumbers
                        )
                    }
                } else {
                    // The flag is cleared before the error event, so a retry after the error is
                    // accepted.
                    withContext(Dispatchers.Main) {
                        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                            isResendInProgress = false
                        )
                        _showResendErrorSingleLiveEvent.call()
                    }
                }
            }
        }
    }

    fun onInviteSecondNumber() {
        logsPageViewStateLiveData.value?.secondTrackedNumber?.let {
            if (it.getStatus() == FollowedUserStatus.INVITE) {
                _invitePersonSingleLiveEvent.value = Pair(it.name, it.phoneNumber)
            }
        }
    }

    /**
     * Same flow as onResendFirstNumber, for the entry at index 1.
     */
    fun onResendSecondNumber() {
        if (logsPageViewStateLiveData.value?.isResendInProgress.orFalse()) {
            return
        }
        logsPageViewStateLiveData.value?.secondTrackedNumber?.let {
            _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                isResendInProgress = true
            )
            viewModelScope.launch(Dispatchers.IO) {
                val result =
                    apiRepository.reFollowUser(ReFollowRequest(it.id))
                if (result.isSuccess()) {
                    val trackedNumbers = logsPageViewStateLiveData.value?.trackedNumbers.orEmpty().toMutableList()
                    trackedNumbers[1] = it.copy(status = FollowedUserStatus.PENDING.status)
                    withContext(Dispatchers.Main) {
                        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                            isResendInProgress = false,
                            trackedNumbers = trackedNumbers
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _logsPageViewStateLiveData.value = logsPageViewStateLiveData.value?.copy(
                            isResendInProgress = false
                        )
                        _showResendErrorSingleLiveEvent.call()
                    }
                }
            }
        }
    }

    /**
     * Returns (title, first address line) or null. The title is "state - city", the state alone
     * when there is no city, or null when a city exists without a state. Example: adminArea Y and
     * locality X give "Y - X".
     */
    private suspend fun findKnownNameAndAddress(latitude: Double, longitude: Double): Pair<String?, String?>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            findKnownNameAndAddressAboveTiramisu(
                latitude = latitude,
                longitude = longitude
            )
        } else {
            // The blocking lookup runs on the caller's thread, which is IO during the fetch.
            val geocoder = Geocoder(app, Locale.getDefault())
            var knownNameAndAddress: Pair<String?, String?>? = null
            // Asks for at most one result; an empty or null list, or a failed lookup, leaves the
            // result null.
            try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                Logger.e(e.message.orEmpty())
                null
            }?.firstOrNull()?.let {
                // An exception while reading the address fields is logged and leaves the result
                // null.
                try {
                    val address = it.getAddressLine(0)
                    val city = it.locality
                    val state = it.adminArea
                    val title = if (city == null) {
                        state
                    } else if (state != null) {
                        "$state - $city"
                    } else {
                        null
                    }
                    knownNameAndAddress = Pair(title, address)
                } catch (e: Exception) {
                    Logger.e(e.message.orEmpty())
                }
            }

            knownNameAndAddress
        }
    }

    /**
     * Turns the callback-based geocoder API into a suspend call that resumes once, from onGeocode
     * or onError.
     */
    private suspend fun findKnownNameAndAddressAboveTiramisu(latitude: Double, longitude: Double): Pair<String?, String?>? =
        suspendCancellableCoroutine { continuation ->
            Geocoder(app, Locale.getDefault())
                .getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                    // The title rules match the pre-Tiramisu branch, so both paths give the same
                    // pair for the same Address.
                    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
                    override fun onGeocode(addresses: MutableList<Address>) {
                        // An empty list resumes with null, the same as an unresolved location in
                        // the older branch.
                        if (addresses.isNotEmpty()) {
                            val address = addresses.first().getAddressLine(0)
                            val city = addresses.first().locality
                            val state = addresses.first().adminArea
                            val title = if (city == null) {
                                state
                            } else if (state != null) {
                                "$state - $city"
                            } else {
                                null
                            }
                            // Each callback resumes the continuation once, which lets the fetch
                            // loop go on to the next location.
                            continuation.resume(Pair(title, address))
                        } else {
                            continuation.resume(null)
                        }
                    }

                    // A failed lookup resumes with null as well, so the fetch goes on without it.
                    override fun onError(errorMessage: String?) {
                        continuation.resume(null)
                    }
                })
        }

    /**
     * Reads the name of the active tracked number; it returns an empty string when the state, the
     * list or the name is null.
     */
    fun getName(): String {
        return logsPageViewStateLiveData.value?.trackedNumbers?.get(
            logsPageViewStateLiveData.value?.activeIndex.orZero()
        )?.name.orEmpty()
    }

    /**
     * Same lookup as getName, returning the active tracked number's phone number.
     */
    fun getPhoneNumber(): String {
        return logsPageViewStateLiveData.value?.trackedNumbers?.get(
            logsPageViewStateLiveData.value?.activeIndex.orZero()
        )?.phoneNumber.orEmpty()
    }
}
