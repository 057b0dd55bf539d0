/*
 * Holds what the premium page shows: the two prices and which package is selected. One index
 * drives both the package handed to purchase and the text and stroke colors of each card, and the
 * data binding reads those colors through the getters.
 */
package com.evdenia.andver.ui.home.premium

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdenia.andver.R
import com.evdenia.andver.billing.SubscriptionPackage

data class PremiumPageViewState(
    private val selectedPackageIndex: Int = 1,
    val weeklyPrice: String,
    val monthlyPrice: String,
) {
    val selectedPackage: SubscriptionPackage
        get() = if (selectedPackageIndex == 0) SubscriptionPackage.WEEKLY else SubscriptionPackage.MONTHLY

    fun getWeeklyTextColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            if (selectedPackageIndex == 0) R.color.premium_selected_text_color else R.color.premium_unselected_text_color
        )
    }

    /**
     * The unselected card gets a transparent stroke, so only the chosen card shows a border.
     */
    fun getWeeklyStrokeColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            if (selectedPackageIndex == 0) R.color.premium_stroke_color else android.R.color.transparent
        )
    }

    fun getMonthlyTextColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            if (selectedPackageIndex == 1) R.color.premium_selected_text_color else R.color.premium_unselected_text_color
        )
    }

    fun getMonthlyStrokeColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            if (selectedPackageIndex == 1) R.color.premium_stroke_color else android.R.color.transparent
        )
    }
}
