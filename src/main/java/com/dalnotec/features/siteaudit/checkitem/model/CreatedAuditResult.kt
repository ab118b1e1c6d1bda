/*
 * Carries an audit id and a created flag across Android Parcel boundaries. writeToParcel writes
 * the long and then the int, and Creator reads them back in that same order, so both methods must
 * change together.
 */
package com.dalnotec.features.siteaudit.checkitem.model

import android.os.Parcel
import android.os.Parcelable

data class CreatedAuditResult(
    val auditId: Long,
    val isNewAuditCreated: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(auditId)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isNewAuditCreated) 1 else 0)
    }

    class Creator : Parcelable.Creator<CreatedAuditResult> {
        override fun createFromParcel(parcel: Parcel): CreatedAuditResult {
            return CreatedAuditResult(
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreatedAuditResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
