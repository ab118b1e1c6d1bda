/*
 * Three-state option sent through a Parcel as its constant name and restored by CREATOR with
 * valueOf.
 */
package com.dalnotec.scsdk.domain.models.validationrules

import android.os.Parcel
import android.os.Parcelable

enum class AllowAssetChangeForMobile : Parcelable {
    NO, YES, NOT_SELECTED;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AllowAssetChangeForMobile> {

            override fun createFromParcel(source: Parcel): AllowAssetChangeForMobile {
                // valueOf throws if the string matches no constant, and !! throws if it is null.
                return AllowAssetChangeForMobile.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<AllowAssetChangeForMobile>(size)
        }
    }
}
