/*
 * Carries one material charge line for display and moves it through an Android Parcel.
 * writeToParcel writes its nineteen values in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. The three flags travel as ints, one for true and zero for false.
 * Nullable text fields pass through as they are, while the other values are asserted non-null on
 * read. Adding, removing or reordering a field means changing both methods together, or every
 * later value lands in the wrong slot.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class MaterialDetailsUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val description: String,
    val glCode: String?,
    val glCodeLabel: String?,
    val unitType: String,
    val unitPrice: String,
    val markUpPercent: String?,
    val agreedMarkUpPercent: String?,
    val markUpDiscrepancyReason: String?,
    val partName: String?,
    val isMarkUpDiscrepancy: Boolean,
    val agreedPartPrice: String?,
    val isPartPriceDiscrepancy: Boolean,
    val quantity: String,
    val totalAmount: String,
    val partNumber: String,
    val partPriceDiscrepancyReason: String
) : ChargeDataUi {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialDetailsUi> = Creator()
    }

    class Creator : Parcelable.Creator<MaterialDetailsUi> {
        override fun createFromParcel(parcel: Parcel): MaterialDetailsUi {
            // Arguments are positional and must follow the exact write order in writeToParcel;
            // each !! throws NullPointerException if the parcel holds null for a non-null field.
            return MaterialDetailsUi(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MaterialDetailsUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 because createFromParcel rebuilds them with readInt() !=
        // 0.
        dest.writeInt(if (isMismatched) 1 else 0)
        dest.writeString(uiId)
        dest.writeFloat(amount)
        dest.writeString(description)
        dest.writeString(glCode)
        dest.writeString(glCodeLabel)
        dest.writeString(unitType)
        dest.writeString(unitPrice)
        dest.writeString(markUpPercent)
        dest.writeString(agreedMarkUpPercent)
        dest.writeString(markUpDiscrepancyReason)
        dest.writeString(partName)
        dest.writeInt(if (isMarkUpDiscrepancy) 1 else 0)
        dest.writeString(agreedPartPrice)
        dest.writeInt(if (isPartPriceDiscrepancy) 1 else 0)
        dest.writeString(quantity)
        dest.writeString(totalAmount)
        dest.writeString(partNumber)
        dest.writeString(partPriceDiscrepancyReason)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
