/*
 * Carries an asset, a location name and the date-format flag through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same order: asset, then name, then the flag.
 * The flag is written as 1 or 0, and any nonzero value reads back as true. A null asset or name
 * read back throws through !!.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.asset.Asset

data class AssetDetailsParams(
    val asset: Asset,
    val locationName: String,
    val isDateFormatMobileEnabled: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(asset, flags)
            writeString(locationName)
            writeInt(if (isDateFormatMobileEnabled) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<AssetDetailsParams> {
        override fun createFromParcel(parcel: Parcel): AssetDetailsParams {
            return AssetDetailsParams(
                asset = parcel.readParcelable(AssetDetailsParams::class.java.classLoader)!!,
                locationName = parcel.readString()!!,
                isDateFormatMobileEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AssetDetailsParams?>(size)

    }

}
