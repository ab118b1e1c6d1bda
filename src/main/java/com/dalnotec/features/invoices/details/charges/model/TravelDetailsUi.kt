/*
 * Holds one travel charge row for display and lets it be passed between Android components through
 * a Parcel. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them, and the CREATOR companion hands each parcel to that constructor. Adding, removing or
 * reordering a field therefore means changing both places together.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class TravelDetailsUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val glCode: String?,
    val glCodeLabel: String?,
    val unitType: String?,
    val unitPrice: String?,
    val quantity: String?,
    val totalAmount: String?,
    val offOnShore: String?,
    val description: String?,
) : ChargeDataUi, Parcelable {

    /**
     * Reads the fields back in write order. Any non-zero int becomes true for isMismatched, and
     * uiId is asserted non-null because it was written from a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMismatched) 1 else 0)
        parcel.writeString(uiId)
        parcel.writeFloat(amount)
        parcel.writeString(glCode)
        parcel.writeString(glCodeLabel)
        parcel.writeString(unitType)
        parcel.writeString(unitPrice)
        parcel.writeString(quantity)
        parcel.writeString(totalAmount)
        parcel.writeString(offOnShore)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelDetailsUi> {
        override fun createFromParcel(parcel: Parcel): TravelDetailsUi {
            return TravelDetailsUi(parcel)
        }

        override fun newArray(size: Int): Array<TravelDetailsUi?> {
            return arrayOfNulls(size)
        }
    }
}
