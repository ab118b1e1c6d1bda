/*
 * Models an issue area that can travel in Parcels and appear in a simple selector. Fields are
 * written and read in declaration order, and the optional dashboardId is preceded by a presence
 * flag. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.dalnotec.scsdk.domain.models.issue

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class IssueArea(
    var id: Int = 0,
    var name: String = "",
    var dashboardId: Int? = null,
    var locationId: Int = 0
) : SimpleItem, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The local copy lets the compiler smart-cast the mutable property to Int in the else
        // branch.
        val dashboardId = dashboardId
        if (dashboardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dashboardId)
        }
        parcel.writeInt(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Text rendering shows only the name, not the ids.
     */
    override fun toString(): String = name

    /**
     * Wraps the name for display and keeps this object as the payload; context is not used.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(name, null, this)
    }

    companion object CREATOR : Parcelable.Creator<IssueArea> {
        override fun createFromParcel(parcel: Parcel): IssueArea {
            return IssueArea(parcel)
        }

        override fun newArray(size: Int): Array<IssueArea?> {
            return arrayOfNulls(size)
        }
    }
}
