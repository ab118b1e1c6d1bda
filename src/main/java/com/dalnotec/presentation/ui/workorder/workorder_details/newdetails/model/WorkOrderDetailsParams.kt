/*
 * Carries the arguments for a work order details screen and flattens them into an Android Parcel
 * so they can travel in a Bundle or Intent. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order and encoding, so adding or reordering a property means changing
 * both together. The companion getParams helpers build instances with defaults for everything not
 * passed.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model

import android.os.Parcel
import android.os.Parcelable

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class WorkOrderDetailsParams(
    val isModal: Boolean = false,
    val workOrder: WorkOrder,
    val locationId: Int = 0,
    val fromFeedback: Boolean = false,
    val feedbackScore: Int? = null,
    val isOpenNotes: Boolean = false,
    val attachmentId: Int = 0,
    val serviceRequestInfo: ServiceRequestInfo? = null,
    val issueList: IssueList? = null,
    val asset: Asset? = null,
    val recallWorkOrder: WorkOrder? = null,
    val isRecall: Boolean = false,
    val fromAssetFirst: Boolean = false
) : Parcelable {

    /**
     * Booleans go out as 1 or 0, and nullable Parcelables go through writeParcelable, which also
     * records a null so the reader gets null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isModal) 1 else 0)
            writeParcelable(workOrder, flags)
            writeInt(locationId)
            writeInt(if (fromFeedback) 1 else 0)
            // A present score is written as a 1 marker followed by the value; absent as a single 0
            writeInt(feedbackScore?.let { writeInt(1); it } ?: 0)
            writeInt(if (isOpenNotes) 1 else 0)
            writeInt(attachmentId)
            writeParcelable(serviceRequestInfo, flags)
            writeParcelable(issueList, flags)
            writeParcelable(asset, flags)
            writeParcelable(recallWorkOrder, flags)
            writeInt(if (isRecall) 1 else 0)
            writeInt(if (fromAssetFirst) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkOrderDetailsParams> {
        override fun createFromParcel(parcel: Parcel): WorkOrderDetailsParams {
            // Arguments are positional, so each read matches the write at the same position; any
            // nonzero int reads as true, and the required work order is asserted non-null, so a
            // parcel without it throws instead of building params.
            return WorkOrderDetailsParams(
                parcel.readInt() != 0,
                parcel.readParcelable<WorkOrder>(WorkOrderDetailsParams::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable(WorkOrderDetailsParams::class.java.classLoader),
                parcel.readParcelable(WorkOrderDetailsParams::class.java.classLoader),
                parcel.readParcelable(WorkOrderDetailsParams::class.java.classLoader),
                parcel.readParcelable(WorkOrderDetailsParams::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkOrderDetailsParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Every field except the work order keeps its default, for example locationId 0 and no
         * feedback score.
         */
        fun getParams(workOrder: WorkOrder) = WorkOrderDetailsParams(workOrder = workOrder)

        fun getParams(workOrder: WorkOrder, locationId: Int, fromFeedback: Boolean) =
            WorkOrderDetailsParams(workOrder = workOrder, locationId = locationId, fromFeedback = fromFeedback)

        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderDetailsParams> = Creator()
    }
}
