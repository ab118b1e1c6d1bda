/*
 * Represents a problem code that a simple selector can list and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, or values land in the wrong properties.
 */
package com.dalnotec.scsdk.domain.models.issue

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class IssueProblemCode(
    var id: Int = 0,
    var dashboardId: Int? = null,
    var locationId: Int = 0,
    var areaId: Int = 0,
    var problemType: String = "",
    var assetType: String = "",
    var name: String = ""
) : SimpleItem {

    /**
     * Yields only name, so codes with equal names print alike even when their ids differ.
     */
    override fun toString(): String {
        return name
    }

    /**
     * The context is not used; the label is name.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(name, item = this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A presence flag precedes the nullable dashboardId
        val dashboardId = dashboardId
        // With dashboardId 7 the parcel gets 1 then 7; with null it gets only 0.
        if (dashboardId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dashboardId)
        }
        out.writeInt(locationId)
        out.writeInt(areaId)
        out.writeString(problemType)
        out.writeString(assetType)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IssueProblemCode> {
        override fun createFromParcel(parcel: Parcel): IssueProblemCode {
            // Reads back in write order; each !! throws if a string reads as null.
            return IssueProblemCode(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IssueProblemCode?> {
            return arrayOfNulls(size)
        }
    }
}
