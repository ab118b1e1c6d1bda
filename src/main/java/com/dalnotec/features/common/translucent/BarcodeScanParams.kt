/*
 * A singleton that requests a barcode scan as translucent navigation params. It holds no data, so
 * parceling writes one placeholder Int and unparceling always returns this same object.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcel
import android.os.Parcelable

object BarcodeScanParams : Parcelable, TranslucentNavigationParams {

    @JvmField
    val CREATOR: Parcelable.Creator<BarcodeScanParams> = Creator()

    /**
     * The written value is never used. createFromParcel only reads past it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BarcodeScanParams> {
        override fun createFromParcel(parcel: Parcel): BarcodeScanParams {
            // Discards the Int so the parcel position moves past this object's data.
            parcel.readInt()
            return BarcodeScanParams
        }

        override fun newArray(size: Int): Array<BarcodeScanParams?> {
            return arrayOfNulls(size)
        }
    }
}
