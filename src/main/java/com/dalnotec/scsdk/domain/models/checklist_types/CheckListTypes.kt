/*
 * Wraps a list of CheckListType for parcelling as a count followed by each element written inline.
 * CREATOR reads the count and then rebuilds that many elements in order.
 */
package com.dalnotec.scsdk.domain.models.checklist_types

import android.os.Parcel
import android.os.Parcelable

data class CheckListTypes(
    val checkListTypes: List<CheckListType>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checkListTypes.size)
        for (i in checkListTypes.indices) {
            checkListTypes[i].writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckListTypes> {
        override fun createFromParcel(parcel: Parcel): CheckListTypes {
            val size = parcel.readInt()
            // The count presizes the list, and a count of zero gives an empty list.
            val list = ArrayList<CheckListType>(size)
            for (i in 0 until size) {
                // Each element's id and Type data are read back in the order writeToParcel laid
                // them out.
                list.add(CheckListType(parcel))
            }
            return CheckListTypes(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<CheckListTypes>(size)
    }
}
