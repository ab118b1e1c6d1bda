/*
 * Carries the header line of a check-in/check-out charge, including the mismatch reason text, and
 * writes it to and rebuilds it from a Parcel in the fixed order flag, id, amount, reason.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class CheckInOutHeaderUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val mismatchReason: String
) : ChargeDataUi, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMismatched) 1 else 0)
        dest.writeString(uiId)
        dest.writeFloat(amount)
        dest.writeString(mismatchReason)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInOutHeaderUi> =
            object : Parcelable.Creator<CheckInOutHeaderUi> {
                // Any change to the order of the writes above must be mirrored here, because
                // Parcel reads are positional and carry no field names.
                override fun createFromParcel(source: Parcel) =
                    CheckInOutHeaderUi(
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readFloat(),
                        source.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<CheckInOutHeaderUi>(size)
            }
    }
}
