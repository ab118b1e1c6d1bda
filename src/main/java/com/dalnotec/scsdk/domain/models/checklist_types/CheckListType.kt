/*
 * Pairs an id with a Type and writes both into one Parcel: the id first, then Type's own data
 * inline with no null marker. Reading must therefore call Type.CREATOR at exactly that position.
 */
package com.dalnotec.scsdk.domain.models.checklist_types

import android.os.Parcel
import android.os.Parcelable

data class CheckListType(
    val id: Int,
    val type: Type
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Type.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        type.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckListType> {
        override fun createFromParcel(parcel: Parcel): CheckListType {
            return CheckListType(parcel)
        }

        override fun newArray(size: Int) = arrayOfNulls<CheckListType>(size)
    }
}
