/*
 * Carries one action's id, label and button style attribute, and writes them to a Parcel so it can
 * travel through Android's Parcelable APIs.
 */
package com.dalnotec.uikit.adapters

import android.os.Parcel
import android.os.Parcelable

data class ActionDataUi(
    val actionId: Int,
    val actionLabel: String,
    val buttonStyleAttrId: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionId)
        parcel.writeString(actionLabel)
        parcel.writeInt(buttonStyleAttrId)
    }

    companion object CREATOR : Parcelable.Creator<ActionDataUi> {

        /**
         * Reads the fields back in the order writeToParcel wrote them; the label is asserted
         * non-null because writeToParcel always writes a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): ActionDataUi {
            return ActionDataUi(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ActionDataUi?> {
            return arrayOfNulls(size)
        }
    }
}
