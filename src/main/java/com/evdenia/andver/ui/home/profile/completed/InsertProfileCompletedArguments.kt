/*
 * Parcelable name and phone number passed into the completed-profile dialog's argument bundle.
 */
package com.evdenia.andver.ui.home.profile.completed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsertProfileCompletedArguments(
    val name: String,
    val phoneNumber: String
) : Parcelable
