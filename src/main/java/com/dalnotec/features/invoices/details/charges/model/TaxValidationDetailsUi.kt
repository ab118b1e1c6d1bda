/*
 * Carries the tax breakdown for one charge, including a list of per-jurisdiction JurisTaxUi
 * entries, and parcels it by hand. writeToParcel emits the scalar fields, then a count, then each
 * entry. CREATOR reads them back in that same sequence, so a change to either side needs the same
 * change on the other.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class TaxValidationDetailsUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val description: String,
    val taxableAmount: String,
    val totalAmount: String,
    val taxCode: String,
    val jurisTaxes: List<JurisTaxUi>
) : ChargeDataUi, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isMismatched) 1 else 0)
        writeString(uiId)
        writeFloat(amount)
        writeString(description)
        writeString(taxableAmount)
        writeString(totalAmount)
        writeString(taxCode)
        // The count tells the reader how many entries follow. An empty list writes 0 and reads
        // back as an empty list.
        writeInt(jurisTaxes.size)
        // Each entry writes itself straight into the same parcel and is read back by
        // JurisTaxUi.CREATOR, so the two must stay paired.
        jurisTaxes.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxValidationDetailsUi> =
            object : Parcelable.Creator<TaxValidationDetailsUi> {
                override fun createFromParcel(source: Parcel): TaxValidationDetailsUi = with(source) {
                    TaxValidationDetailsUi(
                        isMismatched = readInt() != 0,
                        uiId = readString()!!,
                        amount = readFloat(),
                        description = readString()!!,
                        taxableAmount = readString()!!,
                        totalAmount = readString()!!,
                        taxCode = readString()!!,
                        jurisTaxes = mutableListOf<JurisTaxUi>().also {
                            // Here it is the list being filled and this is the source Parcel from
                            // with. For example, a count of 2 calls JurisTaxUi.CREATOR twice, and
                            // each call consumes one entry's data.
                            repeat(readInt()) { _ -> it.add(JurisTaxUi.CREATOR.createFromParcel(this)) }
                        }
                    )
                }

                override fun newArray(size: Int): Array<TaxValidationDetailsUi?> = arrayOfNulls(size)
            }
    }
}
