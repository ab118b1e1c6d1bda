/*
 * Pairs an action string with an escalateToLevel string so the pair can travel in a Parcel.
 * writeToParcel writes action first, and Creator must read it back first.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class LevelEscalateTo(
    var action: String = "",
    var escalateToLevel: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(escalateToLevel)
    }

    class Creator : Parcelable.Creator<LevelEscalateTo> {
        override fun createFromParcel(parcel: Parcel): LevelEscalateTo {
            // Both fields are non-null, so neither read here returns null and the !! reads
            // succeed.
            return LevelEscalateTo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LevelEscalateTo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelEscalateTo> = Creator()
    }
}
