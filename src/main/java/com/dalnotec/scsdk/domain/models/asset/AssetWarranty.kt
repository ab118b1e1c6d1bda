/*
 * Holds an asset's warranty terms and writes them to a Parcel, including an optional nte amount
 * and an optional nested AssetWarrantyExpiration. Nullable parts are preceded by a presence int,
 * so the reader knows whether a value follows.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AssetWarranty(
    var expirationDate: Date? = null,
    var providerId: Int = 0,
    var providerName: String = "",
    var nte: Float? = null,
    var priority: String = "",
    var category: String = "",
    var expiration: AssetWarrantyExpiration? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. The date goes through Java serialization, and each
     * presence marker decides whether the next value is read at all.
     */
    private constructor(parcel: Parcel) : this(
        expirationDate = parcel.readSerializable() as Date?,
        providerId = parcel.readInt(),
        providerName = parcel.readString()!!,
        nte = if (parcel.readInt() == 0) null else parcel.readFloat(),
        priority = parcel.readString()!!,
        category = parcel.readString()!!,
        expiration = if (parcel.readInt() != 0) AssetWarrantyExpiration.CREATOR.createFromParcel(
            parcel
        ) else null
    )


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(expirationDate)
        parcel.writeInt(providerId)
        parcel.writeString(providerName)
        // For example, nte 12.5 writes 1 and then 12.5, while null writes only 0, so the reader
        // reads no float.
        if (nte == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(nte!!)
        }
        parcel.writeString(priority)
        parcel.writeString(category)
        // run returns Unit when expiration exists, so the elvis branch runs only for null. The
        // nested fields are written inline right after the 1 marker.
        expiration?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<AssetWarranty> {
        override fun createFromParcel(parcel: Parcel): AssetWarranty {
            return AssetWarranty(parcel)
        }

        override fun newArray(size: Int): Array<AssetWarranty?> {
            return arrayOfNulls(size)
        }
    }
}
