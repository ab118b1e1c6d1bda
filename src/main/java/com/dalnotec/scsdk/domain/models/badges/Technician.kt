/*
 * Parcels a technician's contact details and acceptance flag as six strings followed by an int.
 * createFromParcel reads them back in the same positional order.
 */
package com.dalnotec.scsdk.domain.models.badges

import android.os.Parcel
import android.os.Parcelable

data class Technician(
    val firstName: String = "",
    val lastName: String = "",
    val fullName: String = "",
    val country: String? = null,
    val phone: String = "",
    val phoneNumber: String = "",
    val hasAccepted: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        // Only country is nullable, so only this string is read back without !!.
        parcel.writeString(country)
        parcel.writeString(phone)
        parcel.writeString(phoneNumber)
        // The acceptance flag is written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (hasAccepted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Technician> {
        override fun createFromParcel(parcel: Parcel): Technician {
            // The arguments are positional, so their order must match the constructor and the
            // writes exactly. A null in any string other than country throws here.
            return Technician(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Technician?> {
            return arrayOfNulls(size)
        }
    }
}
