/*
 * Carries a location id, a provider id and a trade name, parceled by hand in one fixed order.
 */
package com.dalnotec.scsdk.domain.models.createwo

import android.os.Parcel
import android.os.Parcelable

/**
 * The contract a new work order is placed under: location, provider and trade.
 */
class ContractData() : Parcelable {
    var locationId: Int = 0
    var providerId: Int = 0
    var tradeName: String = ""

    /**
     * Reads the fields in the order writeToParcel writes them (int, int, string). Changing one
     * side without the other mixes up the values.
     */
    constructor(parcel: Parcel) : this() {
        locationId = parcel.readInt()
        providerId = parcel.readInt()
        // A null string in the parcel becomes an empty trade name.
        tradeName = parcel.readString().orEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(locationId)
        dest.writeInt(providerId)
        dest.writeString(tradeName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContractData> {
        override fun createFromParcel(parcel: Parcel) = ContractData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ContractData>(size)
    }
}
