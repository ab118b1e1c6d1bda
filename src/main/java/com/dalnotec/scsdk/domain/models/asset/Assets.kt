/*
 * Holds a count and a list of Asset objects so they can be passed through an Android Parcel. The
 * writer and the Parcel constructor must use the same order: count, then the list size, then each
 * Asset written by its own writeToParcel and read back through Asset.CREATOR.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable

data class Assets (
    val count: Int,
    val assets: List<Asset> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<Asset>(size).apply {
                    for (i in 0 until size) {
                        add(Asset.CREATOR.createFromParcel(parcel))
                    }
                }
            }

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(count)
            // This size prefix tells the constructor how many Assets to read. The count above is
            // stored separately and plays no part in that loop.
            writeInt(assets.size)
            assets.forEach { asset -> asset.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Assets> {
        override fun createFromParcel(parcel: Parcel): Assets {
            return Assets(parcel)
        }

        override fun newArray(size: Int): Array<Assets?> {
            return arrayOfNulls(size)
        }
    }

}
