/*
 * Carries a list of work orders, a count, a search string and a search type number between Android
 * components by flattening them into a Parcel. writeToParcel writes the fields in a fixed order
 * and puts the list size before the list. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder

data class SimpleWorkOrderListParams(
        val countItems: Int,
        val requestSearch: String,
        val searchTypeNumber: Int,
        val workOrders: List<WorkOrder>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.run {
                val list = mutableListOf<WorkOrder>()
                // The size written before the list sets how many work orders are read, so zero
                // gives an empty list.
                repeat(readInt()) {
                    list.add(readParcelable(SimpleWorkOrderListParams::class.java.classLoader))
                }
                list
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(countItems)
        writeString(requestSearch)
        writeInt(searchTypeNumber)
        writeInt(workOrders.size)
        workOrders.forEach { writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleWorkOrderListParams> {
        override fun createFromParcel(parcel: Parcel): SimpleWorkOrderListParams {
            return SimpleWorkOrderListParams(parcel)
        }

        override fun newArray(size: Int): Array<SimpleWorkOrderListParams?> {
            return arrayOfNulls(size)
        }
    }
}
