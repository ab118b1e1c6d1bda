/*
 * Parcelable row for the plain select list, holding an Int id, a name and a selected flag. It is
 * one of the kinds of the sealed TextItemUi.
 */
package com.dalnotec.features.select.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedItemUi(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean
) : Parcelable, TextItemUi {

    /**
     * Writes the fields in the same order that createFromParcel reads them. The flag is written as
     * 1 or 0, and any nonzero int reads back as selected.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedItemUi> = object : Parcelable.Creator<SelectedItemUi> {
            override fun createFromParcel(parcel: Parcel): SelectedItemUi = SelectedItemUi(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SelectedItemUi?> = arrayOfNulls(size)
        }
    }
}
