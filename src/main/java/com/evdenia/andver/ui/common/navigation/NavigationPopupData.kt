/*
 * Carries a destination id and a flag for popping up to it inclusively.
 */
package com.evdenia.andver.ui.common.navigation

data class NavigationPopupData(val destinationId: Int, val popupToInclusive: Boolean)
