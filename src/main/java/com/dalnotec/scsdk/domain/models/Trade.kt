/*
 * Defines a trade record stored by Room in the "trades" table that can also be passed between
 * Android components as a Parcelable. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them. CREATOR rebuilds each instance through that constructor.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore

@Entity(tableName = "trades")
class Trade() : SimpleFilterableParcelableCheckable() {

    var subscriberId: Int = 0
    var storeId: Int = 0

    @Ignore
    constructor(name: String) : this() {
        this.name = name
    }

    @Ignore
    constructor(parcel: Parcel) : this() {
        // Reads must match the write order exactly: id, name, subscriberId, storeId, then
        // isChecked as 1 or 0. A null name becomes an empty string.
        id = parcel.readInt()
        name = parcel.readString() ?: ""
        subscriberId = parcel.readInt()
        storeId = parcel.readInt()
        isChecked = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(subscriberId)
        dest.writeInt(storeId)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trade> = object : Parcelable.Creator<Trade> {
            override fun createFromParcel(source: Parcel): Trade = Trade(source)
            override fun newArray(size: Int): Array<Trade?> = arrayOfNulls(size)
        }
    }
}
