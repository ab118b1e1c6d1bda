/*
 * Holds a task's identifiers and text as a Parcelable value. writeToParcel flattens it field by
 * field into an Android Parcel, and Creator rebuilds it by reading the values back in the same
 * order.
 */
package com.dalnotec.scsdk.domain.models.tasklist

import android.os.Parcel
import android.os.Parcelable

data class Task(
    val id: Int,
    val checkListId: Int,
    val typeId: Int,
    val taskTypeId: Int,
    val taskTypeName: String,
    val name: String,
    val description: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four ints, then three strings. createFromParcel reads by position, so any change to
     * this order must be mirrored there, or the fields get mixed up.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(checkListId)
        out.writeInt(typeId)
        out.writeInt(taskTypeId)
        out.writeString(taskTypeName)
        out.writeString(name)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Each readString()!! throws if the parcel holds a null string at that spot; the
            // String fields written above are non-null.
            return Task(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}
