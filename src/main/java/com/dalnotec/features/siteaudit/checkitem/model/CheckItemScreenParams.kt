/*
 * Carries the arguments for a check-item screen across an Android Parcel, written and read by
 * hand. writeToParcel and CREATOR.createFromParcel must use the same field order and read/write
 * types: a reorder, insertion or type change on one side shifts every later field and corrupts or
 * crashes the read.
 */
package com.dalnotec.features.siteaudit.checkitem.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.features.siteaudit.model.SiteAuditMode

data class CheckItemScreenParams(
        val auditInfoId    : Long,
        val templateId     : Int,
        val title          : String,
        val auditCheckListId: String,
        val areaName       : String,
        val checkListName  : String,
        val mode           : SiteAuditMode,
        val locationId     : Int,
        val locationName   : String,
        val templateName   : String,
        val isRemoteAudit  : Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(auditInfoId)
        parcel.writeInt(templateId)
        parcel.writeString(title)
        parcel.writeString(auditCheckListId)
        parcel.writeString(areaName)
        parcel.writeString(checkListName)
        parcel.writeParcelable(mode, flags)
        parcel.writeInt(locationId)
        parcel.writeString(locationName)
        parcel.writeString(templateName)
        // The Boolean is stored as an Int, 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (isRemoteAudit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckItemScreenParams> {
        override fun createFromParcel(parcel: Parcel): CheckItemScreenParams {
            // Each String is read with !!, so a null string in the parcel throws instead of
            // building params; the mode is read with this class's classLoader and then cast to
            // SiteAuditMode.
            return CheckItemScreenParams(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<SiteAuditMode>(CheckItemScreenParams::class.java.classLoader) as SiteAuditMode,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckItemScreenParams?> {
            return arrayOfNulls(size)
        }
    }

}
