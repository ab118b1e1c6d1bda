/*
 * Holds a status with its extended names and constraints, and makes it Parcelable. Constraints are
 * written as a count followed by each Constraint's own fields. createFromParcel reads that count,
 * then calls Constraint.CREATOR once per entry on the same parcel, so the parcel must be
 * positioned exactly where the list began.
 */
package com.dalnotec.scsdk.domain.models.status

import android.os.Parcel
import android.os.Parcelable

data class Status(var id: Int = 0,
                  var name: String = "",
                  var extendedList: List<String> = listOf(),
                  var constraintList: List<Constraint> = listOf()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeStringList(extendedList)

        // The size prefix tells the reader how many constraint groups follow. For example, two
        // constraints write the int 2, then two id/statusId/extended/flag groups.
        parcel.writeInt(constraintList.size)
        constraintList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Named arguments are evaluated in the order written here, which matches the write
            // order. Reordering them would misread the parcel.
            return Status(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                extendedList = parcel.createStringArrayList()!!,
                constraintList = (0 until parcel.readInt()).map {
                    return@map Constraint.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
