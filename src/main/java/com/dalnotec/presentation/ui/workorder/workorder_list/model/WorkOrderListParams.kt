/*
 * Passes two display flags between Android components through a Parcel. writeToParcel stores each
 * Boolean as an Int, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list.model

import android.os.Parcel
import android.os.Parcelable

data class WorkOrderListParams(
        val isSimplyMode: Boolean,
        val isShowToolbar: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSimplyMode) 1 else 0)
        parcel.writeInt(if (isShowToolbar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkOrderListParams> {
        override fun createFromParcel(parcel: Parcel): WorkOrderListParams {
            return WorkOrderListParams(parcel)
        }

        override fun newArray(size: Int): Array<WorkOrderListParams?> {
            return arrayOfNulls(size)
        }
    }
}
