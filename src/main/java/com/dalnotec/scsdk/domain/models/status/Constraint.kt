/*
 * Holds one constraint record and makes it Parcelable. It writes id, statusId, extended and the
 * review flag in that fixed order, and the creator reads them back in the same order, so a Status
 * can embed constraints inline in its own parcel.
 */
package com.dalnotec.scsdk.domain.models.status

import android.os.Parcel
import android.os.Parcelable

data class Constraint(var id: Int = 0, var statusId: Int = 0, var extended: String = "", var askForReviews: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(statusId)
        parcel.writeString(extended)
        // The boolean is stored as an int, 1 for true and 0 for false. On read, any nonzero value
        // counts as true.
        parcel.writeInt(if (askForReviews) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Constraint> {
        override fun createFromParcel(parcel: Parcel): Constraint {
            // Reads must follow the write order exactly. readString()!! throws if the parcel holds
            // a null string at that position.
            return Constraint(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Constraint?> {
            return arrayOfNulls(size)
        }
    }
}
