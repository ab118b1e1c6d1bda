/*
 * Passes the checklist screen's arguments between Android components through hand-written
 * Parcelable code. writeToParcel writes the nine fields in declaration order, and CREATOR's
 * createFromParcel reads them back in that same order. Adding or reordering a field means changing
 * both sides in step.
 */
package com.dalnotec.features.siteaudit.checklist.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.features.siteaudit.model.SiteAuditMode

data class CheckListScreenParams(val auditInfoId: Long,
                                 val templateId: Int,
                                 val title: String,
                                 val auditInfoTitle: String,
                                 val mode: SiteAuditMode,
                                 val locationId: Int,
                                 val locationName: String,
                                 val templateName: String,
                                 val isSiteAuditStatusFeature: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val objectData = this
        parcel.apply {
            writeLong(objectData.auditInfoId)
            writeInt(objectData.templateId)
            writeString(objectData.title)
            writeString(objectData.auditInfoTitle)
            // mode must itself be Parcelable, and the read side supplies this class's loader to
            // rebuild it.
            writeParcelable(objectData.mode, flags)
            writeInt(objectData.locationId)
            writeString(objectData.locationName)
            writeString(objectData.templateName)
            // The Boolean travels as an Int, 1 or 0, and is read back as true for any nonzero
            // value.
            writeInt(if (objectData.isSiteAuditStatusFeature) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckListScreenParams> {
            override fun createFromParcel(source: Parcel): CheckListScreenParams {
                // Local names here do not match the fields they fill: location holds auditInfoId
                // and templateName holds templateId. Only the read order decides which value goes
                // where.
                val location = source.readLong()
                val templateName = source.readInt()
                // The non-null assertions throw if a string or the mode comes back null. Parcels
                // written by writeToParcel never hold null here, because the constructor's
                // parameters are non-null.
                val name = source.readString()!!
                val auditInfoTitle = source.readString()!!
                val mode = source.readParcelable<SiteAuditMode>(CheckListScreenParams::class.java.classLoader)!!
                val locationId = source.readInt()
                val locationName = source.readString()!!
                val auditTemplateName = source.readString()!!
                val siteAuditStatusFeature = source.readInt() != 0
                return CheckListScreenParams(location,
                                             templateName,
                                             name,
                                             auditInfoTitle,
                                             mode,
                                             locationId,
                                             locationName,
                                             auditTemplateName,
                                             siteAuditStatusFeature)
            }

            override fun newArray(size: Int): Array<CheckListScreenParams?> = Array(size) { null }
        }
    }
}
