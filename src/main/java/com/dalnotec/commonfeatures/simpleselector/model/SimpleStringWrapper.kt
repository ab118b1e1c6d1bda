/*
 * Wraps a plain string as a parcelable selector item whose display title is the string itself.
 */
package com.dalnotec.commonfeatures.simpleselector.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class SimpleStringWrapper(
    val item: String
) : SimpleItem {

    companion object {

        /**
         * Builds a wrapper from a string, the same as calling the constructor.
         */
        fun map(item: String) = SimpleStringWrapper(item)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleStringWrapper> {
            // writeToParcel always writes a non-null string, so the !! only fails on a parcel that
            // writeToParcel did not produce.
            override fun createFromParcel(parcel: Parcel) = SimpleStringWrapper(parcel.readString()!!)
            override fun newArray(size: Int): Array<SimpleStringWrapper?> = arrayOfNulls(size)
        }
    }

    override fun map(context: Context) = SimpleItemWrapper(item = this, title = item)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item)
    }
}
