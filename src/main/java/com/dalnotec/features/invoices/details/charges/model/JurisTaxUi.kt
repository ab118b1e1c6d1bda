/*
 * Parcelable pair of display strings, description then amount, written to and rebuilt from a
 * Parcel in that order.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class JurisTaxUi(
    val description: String,
    val amount: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(description)
        writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<JurisTaxUi> {
        override fun createFromParcel(parcel: Parcel) = with(parcel){
            // Both strings were written non-null, so the non-null assertions hold for parcels this
            // class wrote.
            JurisTaxUi(description = readString()!!, amount = readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<JurisTaxUi>(size)
    }
}
