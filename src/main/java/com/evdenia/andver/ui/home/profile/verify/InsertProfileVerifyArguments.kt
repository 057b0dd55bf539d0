/*
 * Parcelable holder for the name and phone number handed to the profile verification dialog; both
 * strings are written and read in the same order.
 */
package com.evdenia.andver.ui.home.profile.verify

import android.os.Parcel
import android.os.Parcelable

data class InsertProfileVerifyArguments(
    val name: String,
    val phoneNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsertProfileVerifyArguments> {
        override fun createFromParcel(parcel: Parcel): InsertProfileVerifyArguments {
            // Reads back in write order, name then phone number; the !! throws if either string
            // came back null.
            return InsertProfileVerifyArguments(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsertProfileVerifyArguments?> {
            return arrayOfNulls(size)
        }
    }
}
