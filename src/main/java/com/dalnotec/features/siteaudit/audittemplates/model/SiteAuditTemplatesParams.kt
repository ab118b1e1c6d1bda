/*
 * Carries a site location's id, address fields, store id and a feature flag between Android
 * components by flattening them into a Parcel and rebuilding them. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, and the platform finds
 * the rebuilding code through the static CREATOR field.
 */
package com.dalnotec.features.siteaudit.audittemplates.model

import android.os.Parcel
import android.os.Parcelable

data class SiteAuditTemplatesParams(
    val locationId: Int,
    val locationName: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val countryCode: String,
    val address: String,
    val storeId: String,
    val isSiteAuditStatusFeature: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locationId)
        parcel.writeString(locationName)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(countryCode)
        parcel.writeString(address)
        parcel.writeString(storeId)
        // Parcel has no boolean slot here, so true is written as 1 and false as 0.
        parcel.writeInt(if (isSiteAuditStatusFeature) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SiteAuditTemplatesParams> {

        /**
         * Reads fields in the exact order writeToParcel wrote them; each !! throws if a string
         * came back null.
         */
        override fun createFromParcel(parcel: Parcel): SiteAuditTemplatesParams {
            return SiteAuditTemplatesParams(
                locationId = parcel.readInt(),
                locationName = parcel.readString()!!,
                city = parcel.readString()!!,
                state = parcel.readString()!!,
                zipCode = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                address = parcel.readString()!!,
                storeId = parcel.readString()!!,
                isSiteAuditStatusFeature = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SiteAuditTemplatesParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SiteAuditTemplatesParams> = Creator()
    }
}
