/*
 * Represents a problem type that a simple selector can list and that is parcelable, following the
 * same parcel scheme as the problem code model but without id, problemType or assetType.
 */
package com.dalnotec.scsdk.domain.models.issue

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class IssueProblemType(
    var dashboardId: Int? = null,
    var locationId: Int = 0,
    var areaId: Int = 0,
    var name: String = ""
) : SimpleItem {

    override fun toString(): String {
        return name
    }

    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(name, item = this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable dashboardId
        val dashboardId = dashboardId
        // A null dashboardId writes a single 0; dashboardId 3 writes 1 then 3.
        if (dashboardId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dashboardId)
        }
        out.writeInt(locationId)
        out.writeInt(areaId)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IssueProblemType> {
        override fun createFromParcel(parcel: Parcel): IssueProblemType {
            // The first read is the flag, and a second int is consumed as dashboardId only when
            // the flag is nonzero; locationId, areaId and name follow, and !! throws on a null
            // name.
            return IssueProblemType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IssueProblemType?> {
            return arrayOfNulls(size)
        }
    }
}
