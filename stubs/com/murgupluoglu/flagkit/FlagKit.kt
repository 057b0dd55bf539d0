// Stand-in for FlagKit (com.murgupluoglu.flagkit), which the registries here do not serve: in
// place of a country's flag, a plain rectangle whose colour is made from the two letters of the
// country code, so that different countries get different colours.
package com.murgupluoglu.flagkit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object FlagKit {
    @JvmStatic
    fun getDrawable(context: Context, countryCode: String): Drawable {
        val letters = countryCode.uppercase().map { (it - 'A').coerceIn(0, 25) } + listOf(0, 0)
        val (first, second) = letters
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            setColor(Color.rgb(40 + first * 8, 40 + second * 8, 40 + (first * 7 + second * 11) % 26 * 8))
            setSize((21 * density).toInt(), (15 * density).toInt())
        }
    }
}
