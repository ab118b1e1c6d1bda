/*
 * Carries a request code and a filter id for a selection screen, and writes both to a Parcel as
 * two ints so the config can be passed between Android components.
 */
package com.dalnotec.features.invoices.filter.select.model

import android.os.Parcel
import android.os.Parcelable

import com.dalnotec.features.selectWithPagination.api.model.SelectConfig

data class InvoiceFilterSelectConfig(
    override val requestCode: Int,
    val filterId: Int
) : SelectConfig, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeInt(filterId)
    }

    /**
     * createFromParcel reads the ints in the order writeToParcel writes them, requestCode then
     * filterId; changing the order on only one side would silently swap the two fields.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceFilterSelectConfig> {
        override fun createFromParcel(parcel: Parcel): InvoiceFilterSelectConfig {
            return InvoiceFilterSelectConfig(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<InvoiceFilterSelectConfig?> {
            return arrayOfNulls(size)
        }
    }
}
