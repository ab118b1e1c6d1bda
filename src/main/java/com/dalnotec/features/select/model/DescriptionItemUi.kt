/*
 * Parcelable UI item for a selectable entry that also carries description text and a hint for it.
 * writeToParcel and CREATOR must write and read the five fields in the same order and with the
 * same types. The boolean is sent as an int: 1 for true and 0 otherwise.
 */
package com.dalnotec.features.select.model

import android.os.Parcel
import android.os.Parcelable

//For items with description from variant select values
data class DescriptionItemUi(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean,
    val description: String,
    val descriptionHint: String
) : TextItemUi, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(description)
        dest.writeString(descriptionHint)
    }

    companion object CREATOR : Parcelable.Creator<DescriptionItemUi> {
        override fun createFromParcel(parcel: Parcel): DescriptionItemUi {
            // Strings are read with !!, so each string field must have been written non-null; any
            // nonzero int reads back as selected.
            return DescriptionItemUi(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DescriptionItemUi?> {
            return arrayOfNulls(size)
        }
    }
}
