/*
 * Holds a checklist question as an id plus its text and lets it cross Android Parcel boundaries.
 * The Parcel constructor must read the int and then the string, the same order writeToParcel
 * writes them.
 */
package com.dalnotec.scsdk.domain.models.checklist

import android.os.Parcel
import android.os.Parcelable

data class CheckListQuestion(
    val id: Int,
    val question: String,
) : Parcelable {
    /**
     * The !! throws if the parcel yields a null string, since question cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckListQuestion> {
            override fun createFromParcel(parcel: Parcel) = CheckListQuestion(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CheckListQuestion>(size)
        }
    }
}
