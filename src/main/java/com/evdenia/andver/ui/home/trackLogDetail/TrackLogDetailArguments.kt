/*
 * Carries one track log entry's coordinates, addresses, name, phone number and timestamp between
 * screens as a Parcelable. writeToParcel writes the seven fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The two methods must be changed
 * together.
 */
package com.evdenia.andver.ui.home.trackLogDetail

import android.os.Parcel
import android.os.Parcelable

class TrackLogDetailArguments(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val shortAddress: String?,
    val name: String,
    val phoneNumber: String,
    val date: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(address)
            // shortAddress is the only nullable string, and it is the only one read back without
            // !!.
            writeString(shortAddress)
            writeString(name)
            writeString(phoneNumber)
            writeLong(date)
        }
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<TrackLogDetailArguments> {
        override fun createFromParcel(parcel: Parcel): TrackLogDetailArguments {
            return with(parcel) {
                TrackLogDetailArguments(
                    readDouble(),
                    readDouble(),
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<TrackLogDetailArguments?> {
            return arrayOfNulls(size)
        }
    }
}
