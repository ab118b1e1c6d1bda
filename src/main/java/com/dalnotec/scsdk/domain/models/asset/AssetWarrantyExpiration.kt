/*
 * Stores a warranty period as a type string plus an integer count. It is written to a Parcel as
 * the string followed by the int. AssetWarranty embeds it inline after a presence marker, so its
 * read and write orders must stay matched.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable

data class AssetWarrantyExpiration(
    var type: String = "",
    var period: Int = 0
) : Parcelable {
    /**
     * Reads the string first and then the int, in the same order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readString()!!,
        period = parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(period)
    }

    companion object CREATOR : Parcelable.Creator<AssetWarrantyExpiration> {
        override fun createFromParcel(parcel: Parcel): AssetWarrantyExpiration {
            return AssetWarrantyExpiration(parcel)
        }

        override fun newArray(size: Int): Array<AssetWarrantyExpiration?> {
            return arrayOfNulls(size)
        }
    }

}
