/*
 * Carries a set of user permission flags, all false by default, and moves them across Android
 * Parcels. writeToParcel writes one byte per flag, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same fixed sequence. Matching the two orders is what keeps each
 * byte tied to its flag.
 */
package com.dalnotec.scsdk.domain.models.user

import android.os.Parcel
import android.os.Parcelable

class ApplicationAccess() : Parcelable {

    var siteAudit: Boolean = false
    var isCreateWorkOrder: Boolean = false
    var isViewWorkOrder: Boolean = false
    var isEditWorkOrder: Boolean = false
    var isWorkOrderStatusChange: Boolean = false
    var isChangeableNte: Boolean = false
    var isMaskMoney: Boolean = false
    var isEnableCreateWorkOrder: Boolean = false
    var isEnableSiteAudit: Boolean = false
    var isBadgeReviewer: Boolean = false
    var isProposalProcess: Boolean = false
    var isProposalRead: Boolean = false
    var isProposalEnabled: Boolean = false

    /**
     * Restores the flags from a Parcel produced by writeToParcel, treating any nonzero byte as
     * true. The sequence begins with the two isEnable flags rather than following declaration
     * order, so any new flag must go at the same position here and in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        isEnableCreateWorkOrder = parcel.readByte() != 0.toByte()
        isEnableSiteAudit = parcel.readByte() != 0.toByte()
        siteAudit = parcel.readByte() != 0.toByte()
        isCreateWorkOrder = parcel.readByte() != 0.toByte()
        isViewWorkOrder = parcel.readByte() != 0.toByte()
        isEditWorkOrder = parcel.readByte() != 0.toByte()
        isWorkOrderStatusChange = parcel.readByte() != 0.toByte()
        isChangeableNte = parcel.readByte() != 0.toByte()
        isMaskMoney = parcel.readByte() != 0.toByte()
        isBadgeReviewer = parcel.readByte() != 0.toByte()
        isProposalProcess = parcel.readByte() != 0.toByte()
        isProposalRead = parcel.readByte() != 0.toByte()
        isProposalEnabled = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes 13 bytes, 1 for true and 0 for false; the flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isEnableCreateWorkOrder) 1 else 0)
        parcel.writeByte(if (isEnableSiteAudit) 1 else 0)
        parcel.writeByte(if (siteAudit) 1 else 0)
        parcel.writeByte(if (isCreateWorkOrder) 1 else 0)
        parcel.writeByte(if (isViewWorkOrder) 1 else 0)
        parcel.writeByte(if (isEditWorkOrder) 1 else 0)
        parcel.writeByte(if (isWorkOrderStatusChange) 1 else 0)
        parcel.writeByte(if (isChangeableNte) 1 else 0)
        parcel.writeByte(if (isMaskMoney) 1 else 0)
        parcel.writeByte(if (isBadgeReviewer) 1 else 0)
        parcel.writeByte(if (isProposalProcess) 1 else 0)
        parcel.writeByte(if (isProposalRead) 1 else 0)
        parcel.writeByte(if (isProposalEnabled) 1 else 0)
    }

    /**
     * Returning 0 reports that nothing written holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationAccess> = object : Parcelable.Creator<ApplicationAccess> {
            override fun createFromParcel(source: Parcel): ApplicationAccess {
                return ApplicationAccess(source)
            }

            // Supplies an array of nulls for the framework to fill when it unparcels arrays of
            // this type.
            override fun newArray(size: Int): Array<ApplicationAccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
