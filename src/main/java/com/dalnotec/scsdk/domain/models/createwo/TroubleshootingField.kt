/*
 * Holds one name/value pair and writes it to a parcel by hand as two strings in a fixed order,
 * name then value. createFromParcel reads them back in that same order and asserts both are
 * non-null, which holds because writeToParcel writes only the non-null properties.
 */
package com.dalnotec.scsdk.domain.models.createwo

import android.os.Parcel
import android.os.Parcelable

data class TroubleshootingField(
    val fieldName: String = "",
    val fieldValue: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(fieldName)
            writeString(fieldValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<TroubleshootingField> {
        override fun createFromParcel(parcel: Parcel) = TroubleshootingField(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TroubleshootingField?> {
            return arrayOfNulls(size)
        }
    }
}
