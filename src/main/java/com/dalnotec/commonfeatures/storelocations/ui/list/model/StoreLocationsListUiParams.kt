/*
 * Holds the settings for the store locations list screen and writes them to a Parcel field by
 * field. The CREATOR companion rebuilds an instance by reading the same fields back in that same
 * order.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.model

import android.os.Parcel
import android.os.Parcelable

data class StoreLocationsListUiParams(
    val requestKey: String,
    val query: String?,
    val label: String? = null,
    val subLabel: String? = null,
    val viewType: StoreLocationsViewType = StoreLocationsViewType.DEFAULT,
    val screenTitle: String? = null,
    val isShowExitMessage: Boolean = false,
    val isLocationsVisibleOnly: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(requestKey)
        writeString(query)
        writeString(label)
        writeString(subLabel)
        // The enum is stored by its constant name, so renaming a constant breaks valueOf when
        // reading older parcels.
        writeString(viewType.name)
        writeString(screenTitle)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isShowExitMessage) 1 else 0)
        writeInt(if (isLocationsVisibleOnly) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StoreLocationsListUiParams> {
        /**
         * Reads must follow writeToParcel's order exactly. requestKey and viewType use !! because
         * they are always written from non-null values.
         */
        override fun createFromParcel(parcel: Parcel) = StoreLocationsListUiParams(
            requestKey = parcel.readString()!!,
            query = parcel.readString(),
            label = parcel.readString(),
            subLabel = parcel.readString(),
            viewType = StoreLocationsViewType.valueOf(parcel.readString()!!),
            screenTitle = parcel.readString(),
            isShowExitMessage = parcel.readInt() != 0,
            isLocationsVisibleOnly = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<StoreLocationsListUiParams>(size)
    }
}
