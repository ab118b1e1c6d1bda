/*
 * Parcelable pair of a value type and its text value.
 */
package com.dalnotec.features.managedasset.common.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedItem(val type: AttributeValueTypeUi, val value: String) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The type is restored by enum name, so a
     * renamed AttributeValueTypeUi constant or a null string throws.
     */
    constructor(source: Parcel) : this(
        AttributeValueTypeUi.valueOf(source.readString()!!),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeString(value)
    }

    /**
     * Creator Android uses to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelectedItem> {
        override fun createFromParcel(source: Parcel): SelectedItem {
            return SelectedItem(source)
        }

        override fun newArray(size: Int): Array<SelectedItem?> {
            return arrayOfNulls(size)
        }
    }

}
