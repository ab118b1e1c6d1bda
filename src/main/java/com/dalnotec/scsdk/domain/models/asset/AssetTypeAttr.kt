/*
 * Holds an attribute definition: a name, four visibility and editing flags, and an integer type,
 * flattened to a Parcel for passing between Android components. Reading and writing share a single
 * fixed field order.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable

data class AssetTypeAttr(
    var name: String = "",
    var isRequired: Boolean = false,
    var isViewable: Boolean = false,
    var isHidden: Boolean = false,
    var isEditable: Boolean = false,
    var attributeType: Int = 0
) : Parcelable {
    /**
     * The arguments are positional, so the four flag reads fill isRequired, isViewable, isHidden
     * and isEditable in that order. Swapping two writes would swap those flags without any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Each flag takes one int, 1 for true and 0 for false.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isViewable) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(attributeType)
    }

    companion object CREATOR : Parcelable.Creator<AssetTypeAttr> {
        override fun createFromParcel(parcel: Parcel): AssetTypeAttr {
            return AssetTypeAttr(parcel)
        }

        override fun newArray(size: Int): Array<AssetTypeAttr?> {
            return arrayOfNulls(size)
        }
    }
}
