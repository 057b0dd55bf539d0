package com.evdenia.andver.common.extensions

import android.content.SharedPreferences

/**
 * Null when the key is absent.
 */
fun SharedPreferences.getStringOrNull(key: String): String? = getString(key, null)
