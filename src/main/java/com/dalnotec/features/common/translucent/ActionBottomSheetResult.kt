/*
 * Carries a chosen action id back as a translucent result. It is parceled as exactly one Int, so
 * any Int value, including zero or a negative number, round-trips unchanged.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcel
import android.os.Parcelable

data class ActionBottomSheetResult(
    val id: Int
) : Parcelable, TranslucentResult {
    /**
     * The id is the only field, so createFromParcel reads exactly one Int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionBottomSheetResult> {
        override fun createFromParcel(parcel: Parcel): ActionBottomSheetResult {
            return ActionBottomSheetResult(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ActionBottomSheetResult?> {
            return arrayOfNulls(size)
        }
    }
}
