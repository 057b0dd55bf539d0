/*
 * Carries weekly and monthly price strings as a parcelable argument.
 */
package com.evdenia.andver.ui.home.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumArguments(
    val weeklyPrice: String,
    val monthlyPrice: String,
) : Parcelable
