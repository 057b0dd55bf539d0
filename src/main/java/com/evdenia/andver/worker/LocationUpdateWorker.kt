/*
 * Reads the device's last known location in a WorkManager coroutine job and sends its latitude and
 * longitude to ApiRepository, skipping all of it without location permission.
 */
package com.evdenia.andver.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.location.LocationServices
import com.orhanobut.logger.Logger
import com.evdenia.andver.common.extensions.isLocationPermissionGranted
import com.evdenia.andver.data.remote.model.request.user.UpdateLocationRequest
import com.evdenia.andver.domain.remote.api.ApiRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class LocationUpdateWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Field-injected, not passed to the constructor; it must be set before the update call.
     */
    @Inject
    lateinit var apiRepository: ApiRepository

    override suspend fun doWork(): Result {

        if (context.isLocationPermissionGranted()) {
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context)
            try {
                // Suspends until the last-location task completes; a failed task throws here and
                // is caught below.
                val location = fusedLocationClient.lastLocation.await()
                Log.i("LocationUpdateWorker", "Location is $location")

                val request = apiRepository.updateLocation(
                    UpdateLocationRequest(location.latitude, location.longitude)
                )
                Log.i("LocationUpdateWorker", "Request is $request")
            } catch (e: Exception) {
                Logger.e(e.message ?: "")
            }
        }
        // Returned even when permission is missing or the update throws, so WorkManager never
        // retries this run.
        return Result.success()
    }
}
