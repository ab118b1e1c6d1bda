/*
 * Pairs a mutable Asset list with an EAssetRequired level and makes them Parcelable. The parcel
 * layout is the list size, then each Asset, then the enum constant's name. The constructor reads
 * the same fields in the same order.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable

data class AssetsInfo(
    var assetList: MutableList<Asset> = mutableListOf(),
    var assetRequired: EAssetRequired = EAssetRequired.NON
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Asset>().apply {
            // The size is read once, as the end of the range, before any Asset is read. A size of
            // zero yields an empty list.
            for (i in 0 until parcel.readInt())
                add(Asset.CREATOR.createFromParcel(parcel))
        },
        EAssetRequired.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetList.size)
        for (asset in assetList) asset.writeToParcel(parcel, flags)
        // The enum is stored by name, so valueOf must find a constant with exactly that name.
        // Renaming a constant breaks reading parcels written with the old name.
        parcel.writeString(assetRequired.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetsInfo> {
        override fun createFromParcel(parcel: Parcel): AssetsInfo {
            return AssetsInfo(parcel)
        }

        override fun newArray(size: Int): Array<AssetsInfo?> {
            return arrayOfNulls(size)
        }
    }


    enum class EAssetRequired{
        NON,
        OPTIONAL,
        REQUIRED
    }
}
