/*
 * Yes, no or unset choice, parcelled as the constant's name so that reordering constants keeps old
 * data readable.
 */
package com.dalnotec.scsdk.domain.models.validationrules

import android.os.Parcel
import android.os.Parcelable

enum class AssetChange : Parcelable {
    NO, YES, NOT_SELECTED;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AssetChange> {

            override fun createFromParcel(source: Parcel): AssetChange {
                // A name this enum does not define makes valueOf throw.
                return AssetChange.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<AssetChange>(size)
        }
    }
}
