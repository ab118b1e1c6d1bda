/*
 * Describes one bottom sheet button as an id, a title and a style attribute, written to a Parcel
 * as int, string, int.
 */
package com.dalnotec.commonfeatures.actionsdialog.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetDialogAction(
    val id: Int,
    val title: String,
    val buttonStyleAttrId: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes no length or header, so ActionsBottomSheetDialogParams can place several actions back
     * to back in one Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(buttonStyleAttrId)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetDialogAction> {
        override fun createFromParcel(parcel: Parcel): BottomSheetDialogAction {
            return BottomSheetDialogAction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BottomSheetDialogAction?> {
            return arrayOfNulls(size)
        }
    }
}
