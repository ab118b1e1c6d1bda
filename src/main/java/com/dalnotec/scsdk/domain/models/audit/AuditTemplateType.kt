/*
 * Audit template entry that can be filtered by name and passed in a Parcel, writing and reading
 * its four fields in one fixed order.
 */
package com.dalnotec.scsdk.domain.models.audit

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.IFilterable

data class AuditTemplateType(
        var id: Int = 0,
        var name: String = "",
        var subscriberId: Int = 0,
        var storeId: Int = 0
) : IFilterable, Parcelable {
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null or empty constraint matches everything; otherwise the name is tested for a
        // case-insensitive substring, so "ab" matches "Cabin".
        return if (!constraint.isNullOrEmpty()) {
            name.contains(constraint.toString(), true)
        } else true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly: id, name, subscriberId, storeId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(subscriberId)
        dest.writeInt(storeId)
    }

    companion object CREATOR : Parcelable.Creator<AuditTemplateType> {
        override fun createFromParcel(source: Parcel): AuditTemplateType {
            // readString()!! throws if the parcel holds null where name is read.
            return AuditTemplateType(
                    id = source.readInt(),
                    name = source.readString()!!,
                    subscriberId = source.readInt(),
                    storeId = source.readInt())
        }

        override fun newArray(size: Int): Array<AuditTemplateType?> {
            return arrayOfNulls(size)
        }
    }

}
