/*
 * Carries the data the invoice update screen needs across Android component boundaries, as either
 * one invoice with its full details or a batch of invoices. Both variants write their fields to a
 * Parcel by hand, and each companion CREATOR reads them back positionally. The read order in
 * createFromParcel must therefore match the write order in writeToParcel exactly. The action type
 * travels first in both variants, as a nested Parcelable.
 */
package com.dalnotec.features.invoices.update.params

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.features.invoices.common.model.InvoiceActionType

/**
 * Params to invoice(s) update screen
 */
sealed interface InvoiceUpdateUiParams : Parcelable {
    
    /**
     * Ids of the invoices the update applies to. SingleAction yields a one-element list, and
     * BulkAction yields the map's keys in the map's iteration order.
     */
    val invoiceIds: List<Int>

    data class SingleAction(
        val actionType: InvoiceActionType,
        val invoiceId: Int,
        val invoiceNumber: String,
        val tradeId: Int,
        val currency: String,
        val amount: String,
        val description: String = "",
        val category: String,
        val glCode: String,
        val tradeName: String = "",
        val asset: String = "",
        val providerName: String = ""
    ) : InvoiceUpdateUiParams {

        override val invoiceIds: List<Int>
            get() = listOf(invoiceId)

        override fun describeContents(): Int = 0

        // Fields are written in declaration order with no tags, so adding, removing or reordering
        // a field means changing createFromParcel the same way.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(actionType, flags)
            dest.writeInt(invoiceId)
            dest.writeString(invoiceNumber)
            dest.writeInt(tradeId)
            dest.writeString(currency)
            dest.writeString(amount)
            dest.writeString(description)
            dest.writeString(category)
            dest.writeString(glCode)
            dest.writeString(tradeName)
            dest.writeString(asset)
            dest.writeString(providerName)
        }

        companion object CREATOR : Parcelable.Creator<SingleAction> {
            /**
             * The !! on each readString holds because every string written comes from a non-null
             * property, and the defaulted fields fall back to empty strings.
             */
            override fun createFromParcel(parcel: Parcel) = SingleAction(
                actionType = parcel.readParcelable<InvoiceActionType>(SingleAction::class.java.classLoader)!!,
                invoiceId = parcel.readInt(),
                invoiceNumber = parcel.readString()!!,
                tradeId = parcel.readInt(),
                currency = parcel.readString()!!,
                amount = parcel.readString()!!,
                description = parcel.readString()!!,
                category = parcel.readString()!!,
                glCode = parcel.readString()!!,
                tradeName = parcel.readString()!!,
                asset = parcel.readString()!!,
                providerName = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<SingleAction>(size)
        }
    }

    data class BulkAction(
        val actionType: InvoiceActionType,
        val invoices: Map<Int, String>
    ) : InvoiceUpdateUiParams {

        override val invoiceIds: List<Int>
            get() = invoices.keys.toList()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(actionType, flags)
            // The count prefix tells createFromParcel how many pairs follow. For example, two
            // invoices are written as 2, id, number, id, number.
            dest.writeInt(invoices.size)
            invoices.forEach { entry ->
                dest.writeInt(entry.key)
                dest.writeString(entry.value)
            }
        }

        companion object CREATOR : Parcelable.Creator<BulkAction> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = BulkAction(
                actionType = parcel.readParcelable<InvoiceActionType>(BulkAction::class.java.classLoader)!!,
                // Values are read as-is; a null string is kept in the map
                invoices = mutableMapOf<Int, String?>().apply {
                    // The count must be read before any pair, mirroring the write side.
                    val size = parcel.readInt()
                    repeat(size) {
                        put(parcel.readInt(), parcel.readString())
                    }
                } as Map<Int, String>
            )

            override fun newArray(size: Int) = arrayOfNulls<BulkAction>(size)
        }
    }
}
