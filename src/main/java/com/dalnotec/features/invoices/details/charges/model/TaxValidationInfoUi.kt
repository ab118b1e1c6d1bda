/*
 * Holds sales tax, use tax and dispute reason text for a charge, together with the mismatch flag,
 * id and amount from ChargeDataUi. It implements Parcelable by hand, with a write sequence and a
 * read sequence that must mirror each other.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class TaxValidationInfoUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val totalSalesTax: String,
    val totalUseTax: String,
    val disputeReason: String
) : ChargeDataUi, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here (flag, id, amount, then the three strings) is the layout createFromParcel
     * relies on. The flag goes out as an Int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isMismatched) 1 else 0)
        writeString(uiId)
        writeFloat(amount)
        writeString(totalSalesTax)
        writeString(totalUseTax)
        writeString(disputeReason)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxValidationInfoUi> =
            object : Parcelable.Creator<TaxValidationInfoUi> {
                override fun createFromParcel(source: Parcel): TaxValidationInfoUi = with(source) {
                    // readInt() != 0 turns the 1 or 0 back into the flag. Each readString()!!
                    // throws on a null entry.
                    TaxValidationInfoUi(
                        isMismatched = readInt() != 0,
                        uiId = readString()!!,
                        amount = readFloat(),
                        totalSalesTax = readString()!!,
                        totalUseTax = readString()!!,
                        disputeReason = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TaxValidationInfoUi?> = arrayOfNulls(size)
            }
    }
}
