/*
 * A UI list item that adds a description and its hint to the common TextItemUi fields. It is
 * parcelled with the same field order as TextSelectWithDescription.
 */
package com.dalnotec.commonfeatures.textselect.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionItemUi(
    override val id: Int,
    override val value: String,
    override val isSelected: Boolean,
    val description: String,
    val descriptionHint: String
) : TextItemUi {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
        // The Boolean travels as 1 or 0 and is read back as true whenever the int is nonzero.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(descriptionHint)
    }
    companion object CREATOR : Parcelable.Creator<DescriptionItemUi> {
        override fun createFromParcel(source: Parcel): DescriptionItemUi {
            // Fields are read in exactly the order writeToParcel wrote them. Reordering either
            // side shifts every later value, and the !! throws if a string slot reads back as
            // null.
            return DescriptionItemUi(
                id = source.readInt(),
                value = source.readString()!!,
                isSelected = source.readInt() != 0,
                description = source.readString()!!,
                descriptionHint = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DescriptionItemUi?> {
            return arrayOfNulls(size)
        }
    }
}
