/*
 * Holds one check-in/check-out charge row as display strings, plus the shared mismatch flag, id
 * and amount, and flattens it into a Parcel so it can pass between Android components.
 * writeToParcel and CREATOR must agree on field order: the boolean, the id, the float amount, then
 * the five strings.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class CheckInOutDetailsUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val workDate: String,
    val checkInTime: String,
    val checkOutTime: String,
    val numberOfTechs: String,
    val spentHours: String
) : ChargeDataUi, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero int as true.
        dest.writeInt(if (isMismatched) 1 else 0)
        dest.writeString(uiId)
        dest.writeFloat(amount)
        dest.writeString(workDate)
        dest.writeString(checkInTime)
        dest.writeString(checkOutTime)
        dest.writeString(numberOfTechs)
        dest.writeString(spentHours)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInOutDetailsUi> =
            object : Parcelable.Creator<CheckInOutDetailsUi> {
                // Reads fields back in exactly the write order, and each readString()!! throws if
                // a null string comes back.
                override fun createFromParcel(source: Parcel) =
                    CheckInOutDetailsUi(
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readFloat(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<CheckInOutDetailsUi>(size)
            }
    }
}
