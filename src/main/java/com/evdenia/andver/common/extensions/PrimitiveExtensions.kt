/*
 * Defaults for a nullable Boolean or Int, and a strictly positive test for Int.
 */
package com.evdenia.andver.common.extensions

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Int?.orZero(): Int = this ?: 0

fun Int.greaterThanZero(): Boolean = this > 0
