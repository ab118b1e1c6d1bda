/*
 * Carries dashboard, location, subscriber and store values as a Parcelable. writeToParcel and
 * CREATOR must handle the fields in the same order, and dashboardId is the only optional one.
 */
package com.dalnotec.scsdk.domain.models.assetfirst

import android.os.Parcel
import android.os.Parcelable

data class AssetFirstParams(
    val dashboardId: Int?,
    val locationId: Int,
    val subscriberId: Int,
    val storeName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetFirstParams> = object : Parcelable.Creator<AssetFirstParams> {
            // Reads mirror writeToParcel. A 0 flag gives a null dashboardId without reading a
            // second int, and any other flag means the next int is the value.
            override fun createFromParcel(parcel: Parcel) = AssetFirstParams(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<AssetFirstParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag first, then the value if there is one
        if (dashboardId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(dashboardId)
        }
        writeInt(locationId)
        writeInt(subscriberId)
        writeString(storeName)
    }
}
