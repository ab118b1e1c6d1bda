/*
 * Models an issue asset type that can travel in Parcels and appear in a simple selector. It
 * records the location, optional dashboard, area and problem type it belongs to. writeToParcel and
 * the Parcel constructor walk the fields in the same order, and the nullable dashboardId carries a
 * presence flag. CREATOR uses that constructor to rebuild an instance.
 */
package com.dalnotec.scsdk.domain.models.issue

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class IssueAssetType(
    var name: String = "",
    var locationId: Int = 0,
    var dashboardId: Int? = null,
    var areaId: Int = 0,
    var problemType: String = ""
) : SimpleItem, Parcelable {

    /**
     * Read order: name, locationId, flagged dashboardId, areaId, problemType. Any change here must
     * be mirrored in writeToParcel, or later fields are read from the wrong offsets.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(locationId)
        // The local copy lets the mutable property smart-cast to Int for writeInt.
        val dashboardId = dashboardId
        if (dashboardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dashboardId)
        }
        parcel.writeInt(areaId)
        parcel.writeString(problemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = name

    /**
     * Wraps the name for display with this object as the payload; context is unused.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(name, null, this)
    }

    companion object CREATOR : Parcelable.Creator<IssueAssetType> {
        override fun createFromParcel(parcel: Parcel): IssueAssetType {
            return IssueAssetType(parcel)
        }

        override fun newArray(size: Int): Array<IssueAssetType?> {
            return arrayOfNulls(size)
        }
    }
}
