package com.evdenia.andver.common.util

import android.content.Context
import java.util.UUID

/**
 * Gives the same id on every call: a random UUID made on first use and kept in its own preferences
 * file, so logout does not change it.
 */
object DeviceUuidFactory {

    private const val PREFS_FILE = "device_id"
    private const val DEVICE_ID = "device_id"

    @Synchronized
    fun create(context: Context): String {
        val preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        preferences.getString(DEVICE_ID, null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        preferences.edit().putString(DEVICE_ID, uuid).commit()
        return uuid
    }
}
