/*
 * Five scanning options, carried through a Parcel as the constant's name and restored with
 * valueOf.
 */
package com.dalnotec.scsdk.domain.models.validationrules

import android.os.Parcel
import android.os.Parcelable

enum class ScanMethod : Parcelable {
    NONE, BAR_CODE, BAR_AND_NFC_CODE, NFC, NOT_SELECTED;

    override fun describeContents() = 0

     override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
         writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanMethod> {

            override fun createFromParcel(source: Parcel): ScanMethod {
                // A missing string fails at !!, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return ScanMethod.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<ScanMethod>(size)
        }
    }
}
