/*
 * Carries the inputs for creating a work order and writes them to, and rebuilds them from, an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. The duplicate work orders go first as a count followed by each entry. The remaining
 * fields follow one by one, with the Boolean stored as an Int.
 */
package com.dalnotec.features.assetfirst.params

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class CreateWorkOrderParams(

    val duplicateWorkOrders: List<WorkOrder>,

    val dashboard: Dashboard? = null,

    val asset: Asset,

    val assetIssue: AssetIssue,

    val problemCode: String,

    val issueList: IssueList,

    val serviceRequestInfo: ServiceRequestInfo,

    val dashboardId: Int,

    val locationId: Int,

    val subscriberId: Int,

    val storeName: String,

    val isDateFormatMobileEnabled: Boolean,

    val description: String = ""
)   : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateWorkOrderParams> = Creator()
    }

    class Creator : Parcelable.Creator<CreateWorkOrderParams> {
        override fun createFromParcel(parcel: Parcel): CreateWorkOrderParams {
            // The count written first sets the list capacity and the loop bound, so a zero count
            // gives an empty list.
            val duplicateWorkOrdersSize = parcel.readInt()
            val duplicateWorkOrders = ArrayList<WorkOrder>(duplicateWorkOrdersSize)

            for (i in 0 until duplicateWorkOrdersSize) {
                duplicateWorkOrders.add(parcel.readParcelable(CreateWorkOrderParams::class.java.classLoader))
            }

            // Reads must follow the write order exactly, since one misplaced read shifts every
            // later value. For example, a stored 1 becomes isDateFormatMobileEnabled = true
            // because 1 != 0.
            return CreateWorkOrderParams(
                duplicateWorkOrders = duplicateWorkOrders,
                dashboard = parcel.readParcelable(CreateWorkOrderParams::class.java.classLoader),
                asset = parcel.readParcelable(CreateWorkOrderParams::class.java.classLoader),
                assetIssue = parcel.readParcelable(CreateWorkOrderParams::class.java.classLoader),
                problemCode = parcel.readString()!!,
                issueList = parcel.readParcelable(CreateWorkOrderParams::class.java.classLoader),
                serviceRequestInfo = parcel.readParcelable(CreateWorkOrderParams::class.java.classLoader),
                dashboardId = parcel.readInt(),
                locationId = parcel.readInt(),
                subscriberId = parcel.readInt(),
                storeName = parcel.readString()!!,
                isDateFormatMobileEnabled = parcel.readInt() != 0,
                description = parcel.readString()!!
            )
        }

        /**
         * Supplies arrays for the Parcelable framework, with every slot starting as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CreateWorkOrderParams?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duplicateWorkOrders.size)

        // Each work order is written separately after the size, matching the read loop.
        for (workOrder in duplicateWorkOrders) {
            parcel.writeParcelable(workOrder, flags)
        }

        // dashboard may be null, and writeParcelable records a null marker that readParcelable
        // turns back into null.
        parcel.writeParcelable(dashboard, flags)
        parcel.writeParcelable(asset, flags)
        parcel.writeParcelable(assetIssue, flags)
        parcel.writeString(problemCode)
        parcel.writeParcelable(issueList, flags)
        parcel.writeParcelable(serviceRequestInfo, flags)
        parcel.writeInt(dashboardId)
        parcel.writeInt(locationId)
        parcel.writeInt(subscriberId)
        parcel.writeString(storeName)
        // Written as 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (isDateFormatMobileEnabled) 1 else 0)
        parcel.writeString(description)
    }
}
