/*
 * Carries one asset problem report, an id, three text fields and a list of codes, across Android
 * Parcels. writeToParcel writes the fields in declaration order, and CREATOR rebuilds them through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.dalnotec.scsdk.domain.models.issue

import android.os.Parcel
import android.os.Parcelable

data class AssetIssue(
    var id: Int = 0,
    var area: String = "",
    var problemType: String = "",
    var assetType: String = "",
    var problemCodeList: List<String> = emptyList()
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the write order. The !!
     * calls throw if a string or list slot was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(area)
        parcel.writeString(problemType)
        parcel.writeString(assetType)
        parcel.writeStringList(problemCodeList)
    }

    /**
     * A return of 0 means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetIssue> {
        override fun createFromParcel(parcel: Parcel): AssetIssue {
            return AssetIssue(parcel)
        }

        override fun newArray(size: Int): Array<AssetIssue?> {
            return arrayOfNulls(size)
        }
    }
}
