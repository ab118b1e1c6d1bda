/*
 * Holds the tax percent and tax amount labels alongside the mismatch flag, id and amount
 * overridden from ChargeDataUi, and implements Parcelable by hand: writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class TaxFooterUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val taxPercentLabel: String,
    val taxAmountLabel: String
) : ChargeDataUi, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcels carry no field names, so this order must match createFromParcel exactly; the Boolean
     * is stored as an Int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isMismatched) 1 else 0)
        writeString(uiId)
        writeFloat(amount)
        writeString(taxPercentLabel)
        writeString(taxAmountLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxFooterUi> =
            object : Parcelable.Creator<TaxFooterUi> {
                override fun createFromParcel(source: Parcel): TaxFooterUi = with(source) {
                    // Each readString()!! throws if a null string comes back, which does not
                    // happen for parcels written by writeToParcel above.
                    TaxFooterUi(
                        isMismatched = readInt() != 0,
                        uiId = readString()!!,
                        amount = readFloat(),
                        taxPercentLabel = readString()!!,
                        taxAmountLabel = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TaxFooterUi?> = arrayOfNulls(size)
            }
    }
}
