/*
 * Pairs each trial period code with its day count.
 */
package com.evdenia.andver.billing

enum class FreeTrialPeriod (val value: String, val freeDay: Int) {
    FREE_TRIAL_3_DAY("P3D", 3),
    FREE_TRIAL_7_DAY("P7D", 7),
    ;

    companion object {
        fun from(value: String?) : FreeTrialPeriod? {
            // Null or unmatched codes yield null instead of throwing.
            return entries.firstOrNull { it.value == (value ?: "") }
        }
    }

}
