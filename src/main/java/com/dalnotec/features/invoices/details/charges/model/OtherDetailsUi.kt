/*
 * Carries a charge line with a title, description, optional glCode and glCodeLabel, and a total,
 * and moves it through an Android Parcel. writeToParcel writes eight values, and
 * Creator.createFromParcel reads them back in the same order, so the two methods must change
 * together.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class OtherDetailsUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val title: String,
    val glCode: String?,
    val glCodeLabel: String?,
    val totalAmount: String,
    val description : String
) : ChargeDataUi {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherDetailsUi> = Creator()
    }

    class Creator : Parcelable.Creator<OtherDetailsUi> {
        override fun createFromParcel(parcel: Parcel): OtherDetailsUi {
            // Only glCode and glCodeLabel may come back null; a null read for any other String
            // throws at its !!.
            return OtherDetailsUi(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OtherDetailsUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int written here becomes a Boolean again through readInt() != 0, so both sides must
        // agree on this encoding.
        dest.writeInt(if (isMismatched) 1 else 0)
        dest.writeString(uiId)
        dest.writeFloat(amount)
        dest.writeString(title)
        dest.writeString(glCode)
        dest.writeString(glCodeLabel)
        dest.writeString(totalAmount)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}
