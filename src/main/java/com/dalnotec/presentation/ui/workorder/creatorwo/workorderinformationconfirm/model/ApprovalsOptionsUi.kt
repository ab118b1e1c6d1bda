/*
 * Approval option that a simple selector can list and that can pass through a Parcel; its three
 * fields are written and read back in the same fixed order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class ApprovalsOptionsUi(
        var id: Int = 0,
        var name: String = "",
        val additionalApprovalCodeId: Int
) : SimpleItem {

    /**
     * Text conversions show only the name, not the ids.
     */
    override fun toString() = name

    override fun map(context: Context) = SimpleItemWrapper(name, item = this)

    override fun describeContents() = 0

    /**
     * Writes id, name, then additionalApprovalCodeId; createFromParcel reads them back in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeInt(additionalApprovalCodeId)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalsOptionsUi> {
        /**
         * A null name read from the Parcel fails the non-null assertion here.
         */
        override fun createFromParcel(parcel: Parcel): ApprovalsOptionsUi = ApprovalsOptionsUi(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
        )
        override fun newArray(size: Int): Array<ApprovalsOptionsUi?> = arrayOfNulls(size)
    }

}
