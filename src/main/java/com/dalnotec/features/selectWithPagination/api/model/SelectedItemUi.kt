/*
 * Parcelable row model for the paginated select list, keyed by a String id that SelectAdapter
 * diffs on and reports on tap.
 */
package com.dalnotec.features.selectWithPagination.api.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedItemUi(
    val id: String,
    val name: String,
    val isSelected: Boolean
) : Parcelable {

    /**
     * Writes id, name and flag in the order createFromParcel reads them. Any nonzero int reads
     * back as selected.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedItemUi> = object : Parcelable.Creator<SelectedItemUi> {
            override fun createFromParcel(parcel: Parcel): SelectedItemUi = SelectedItemUi(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SelectedItemUi?> = arrayOfNulls(size)
        }
    }
}
