/*
 * Parcelable charge row for a single line item. A Parcel is read back in sequence with no field
 * names, so writeToParcel and CREATOR must keep the same field order.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class ChargeSingleLineItemUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val title: String,
    val totalAmount: String,
    val glCode: String?,
    val glCodeLabel: String?
) : ChargeDataUi {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0, and the reader treats any non-zero value as
        // true.
        out.writeInt(if (isMismatched) 1 else 0)
        out.writeString(uiId)
        out.writeFloat(amount)
        out.writeString(title)
        out.writeString(totalAmount)
        // glCode and glCodeLabel may be null, which writeString and readString carry through; the
        // earlier strings are forced non-null with !! when read, so a null there throws.
        out.writeString(glCode)
        out.writeString(glCodeLabel)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChargeSingleLineItemUi> {
            override fun createFromParcel(parcel: Parcel) =
                ChargeSingleLineItemUi(
                    isMismatched = parcel.readInt() != 0,
                    uiId = parcel.readString()!!,
                    amount = parcel.readFloat(),
                    title = parcel.readString()!!,
                    totalAmount = parcel.readString()!!,
                    glCode = parcel.readString(),
                    glCodeLabel = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<ChargeSingleLineItemUi>(size)
        }
    }
}
