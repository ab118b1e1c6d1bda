/*
 * A singleton that requests an NFC scan as translucent navigation params. It carries no fields, so
 * it writes one unused Int and every read yields this same instance.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcel
import android.os.Parcelable

object NfcScanParams : Parcelable, TranslucentNavigationParams {

    @JvmField
    val CREATOR: Parcelable.Creator<NfcScanParams> = Creator()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NfcScanParams> {
        override fun createFromParcel(parcel: Parcel): NfcScanParams {
            // Consumes the placeholder Int so reads that follow start at the correct parcel
            // position.
            parcel.readInt()
            return NfcScanParams
        }

        override fun newArray(size: Int): Array<NfcScanParams?> {
            return arrayOfNulls(size)
        }
    }
}
