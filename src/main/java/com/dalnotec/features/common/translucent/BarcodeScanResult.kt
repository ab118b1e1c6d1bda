/*
 * Returns a scanned barcode as a translucent result, parceled as a single string field.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcel
import android.os.Parcelable

data class BarcodeScanResult(
    val scanCode : String
) : Parcelable, TranslucentResult {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scanCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarcodeScanResult> {
        /**
         * The !! throws when the string at this position is null, for example if the data was not
         * written by writeToParcel, so a BarcodeScanResult is never built with a null code.
         */
        override fun createFromParcel(parcel: Parcel): BarcodeScanResult {
            return BarcodeScanResult(
                scanCode = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BarcodeScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
