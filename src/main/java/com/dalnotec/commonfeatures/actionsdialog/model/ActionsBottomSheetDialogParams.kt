/*
 * Carries the result key, title, message and action list for an actions bottom sheet through a
 * Parcel. writeToParcel and CREATOR must stay in step: three strings, then an action count, then
 * each action's fields.
 */
package com.dalnotec.commonfeatures.actionsdialog.model

import android.os.Parcel
import android.os.Parcelable

class ActionsBottomSheetDialogParams(
    val requestKey: String = "ActionsBottomSheetDialog.requestKey",
    val title: String,
    val message: String,
    val actions: List<BottomSheetDialogAction>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestKey)
        parcel.writeString(title)
        parcel.writeString(message)
        // The count tells the reader how many action records follow. With two actions the Parcel
        // holds 2 and then two int-string-int blocks.
        parcel.writeInt(actions.size)
        actions.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ActionsBottomSheetDialogParams> {
        /**
         * Reads in the exact write order. A null string from the Parcel throws at the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): ActionsBottomSheetDialogParams {
            return ActionsBottomSheetDialogParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    buildList(count) {
                        repeat(count) {
                            add(BottomSheetDialogAction.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ActionsBottomSheetDialogParams?> {
            return arrayOfNulls(size)
        }
    }
}
