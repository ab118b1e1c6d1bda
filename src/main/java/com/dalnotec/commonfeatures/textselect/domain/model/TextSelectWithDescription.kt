/*
 * Domain item for a selection list, holding an id, a name, a selected flag and a description with
 * its hint; it is written to a Parcel field by field and rebuilt by CREATOR in the same order.
 */
package com.dalnotec.commonfeatures.textselect.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TextSelectWithDescription(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val description: String,
    val descriptionHint: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(descriptionHint)
    }

    companion object CREATOR : Parcelable.Creator<TextSelectWithDescription> {
        override fun createFromParcel(source: Parcel): TextSelectWithDescription {
            // Reads must follow the order used by writeToParcel exactly. The !! on each string
            // holds because all three were written from non-null properties.
            return TextSelectWithDescription(
                id = source.readInt(),
                name = source.readString()!!,
                isSelected = source.readInt() != 0,
                description = source.readString()!!,
                descriptionHint = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TextSelectWithDescription?> {
            return arrayOfNulls(size)
        }
    }
}
