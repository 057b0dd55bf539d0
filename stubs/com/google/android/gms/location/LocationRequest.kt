// Stand-in for Play services' LocationRequest, Priority and Granularity: what a location request
// asks for (the fused client stand-in uses the interval and the distance).
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

object Granularity {
    const val GRANULARITY_PERMISSION_LEVEL = 0
}

class LocationRequest private constructor(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateDistanceMeters: Float,
    val granularity: Int,
    val isWaitForAccurateLocation: Boolean,
) {
    /**
     * Negative intervals and distances pass unchecked in this stub; the Play services Builder
     * throws IllegalArgumentException for them.
     */
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateDistanceMeters = 0f
        private var granularity = Granularity.GRANULARITY_PERMISSION_LEVEL
        private var waitForAccurateLocation = false

        fun setMinUpdateDistanceMeters(minUpdateDistanceMeters: Float) =
            apply { this.minUpdateDistanceMeters = minUpdateDistanceMeters }

        fun setGranularity(granularity: Int) = apply { this.granularity = granularity }

        fun setWaitForAccurateLocation(waitForAccurateLocation: Boolean) =
            apply { this.waitForAccurateLocation = waitForAccurateLocation }

        fun build() = LocationRequest(
            priority, intervalMillis, minUpdateDistanceMeters, granularity, waitForAccurateLocation
        )
    }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY
    }
}
