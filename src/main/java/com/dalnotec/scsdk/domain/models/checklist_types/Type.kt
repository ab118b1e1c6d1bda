package com.dalnotec.scsdk.domain.models.checklist_types

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of a check list; the constants match TypeDTO's by name. Parcelled as the ordinal.
 */
enum class Type : Parcelable {
    Checklist,
    Survey,
    AssetTask;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type = values()[parcel.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<Type>(size)
    }
}
