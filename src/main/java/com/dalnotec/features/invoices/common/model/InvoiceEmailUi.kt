/*
 * Carries one email recipient option with its user details and whether it is selected, and parcels
 * it field by field.
 */
package com.dalnotec.features.invoices.common.model

import android.os.Parcel
import android.os.Parcelable

data class InvoiceEmailUi(
    val id: String,
    val email: String,
    val userName: String,
    val userType: String,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Strings are written first in declaration order and the flag last as 1 or 0. createFromParcel
     * reads in exactly this order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(email)
        out.writeString(userName)
        out.writeString(userType)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceEmailUi> {
        override fun createFromParcel(parcel: Parcel): InvoiceEmailUi {
            // A null string read back fails the non-null assertion with a NullPointerException,
            // and any non-zero int counts as selected.
            return InvoiceEmailUi(
                id = parcel.readString()!!,
                email = parcel.readString()!!,
                userName = parcel.readString()!!,
                userType = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InvoiceEmailUi?> {
            return arrayOfNulls(size)
        }
    }

}
