package com.evdenia.andver.ui.common.navigation

import android.os.Bundle

/**
 * Destination to open; popupTo, when set, is popped back to (exclusive) before navigating.
 */
data class NavigationData(
    val destinationId: Int,
    val popupTo: Int? = null,
    val args: Bundle? = null
)
