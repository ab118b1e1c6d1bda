/*
 * Carries the screen types, service request info, issue list, optional asset and work orders
 * between Android components as a Parcelable. The secondary constructor reads values in the same
 * order that writeToParcel writes them, and CREATOR lets the framework rebuild instances from a
 * Parcel.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class DuplicatesAndRecallWorkOrdersParams(
    val startScreen: CreateWorkOrderTypeScreen,
    val typeScreen: CreateWorkOrderTypeScreen,
    val serviceRequestInfo: ServiceRequestInfo,
    val issueList: IssueList,
    val asset: Asset?,
    val workOrders: List<WorkOrder>
) : Parcelable {
    /**
     * Enum values are restored by name through valueOf, which throws on a name that matches no
     * constant. Each !! throws if the string or required parcelable read back is null.
     */
    constructor(parcel: Parcel) : this(
        CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!),
        CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!),
        parcel.readParcelable(DuplicatesAndRecallWorkOrdersParams::class.java.classLoader)!!,
        parcel.readParcelable(DuplicatesAndRecallWorkOrdersParams::class.java.classLoader)!!,
        parcel.readParcelable(DuplicatesAndRecallWorkOrdersParams::class.java.classLoader),
        mutableListOf<WorkOrder>().apply {
            // The count written first bounds the loop: a size of 2 reads exactly two work orders,
            // and each must be non-null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(DuplicatesAndRecallWorkOrdersParams::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startScreen.name)
        parcel.writeString(typeScreen.name)
        parcel.writeParcelable(serviceRequestInfo, flags)
        parcel.writeParcelable(issueList, flags)
        // asset may be null here, which matches the nullable read in the constructor.
        parcel.writeParcelable(asset, flags)
        parcel.writeInt(workOrders.size)
        workOrders.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DuplicatesAndRecallWorkOrdersParams> {
        override fun createFromParcel(parcel: Parcel) = DuplicatesAndRecallWorkOrdersParams(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DuplicatesAndRecallWorkOrdersParams>(size)
    }
}
