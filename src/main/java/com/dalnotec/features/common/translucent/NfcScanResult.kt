/*
 * Returns a scanned NFC code as a translucent result. Its only field is written and read as one
 * string.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcel
import android.os.Parcelable

data class NfcScanResult(
    val scanCode : String
) : Parcelable, TranslucentResult {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scanCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NfcScanResult> {
        /**
         * If the parcel yields null here, the !! throws instead of creating a result with a
         * missing code.
         */
        override fun createFromParcel(parcel: Parcel): NfcScanResult {
            return NfcScanResult(
                scanCode = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<NfcScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
