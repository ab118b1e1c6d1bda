/*
 * Bundles the inputs for creating or updating a supply work order into one Parcelable value that
 * Android can pass between components. The secondary constructor reads the fields back in the
 * exact order that writeToParcel writes them, and CREATOR sends createFromParcel to that
 * constructor. If one side changes without the other, every field after the change is misread.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class SupplyCreateWorkOrderParams(
    val setupId: Int,
    val serviceRequestInfo: ServiceRequestInfo,
    val issueList: IssueList,
    val asset: Asset? = null,
    val interactiveTroubleshootingDescription: String,
    val currentIssueOverrideNte: String?,
    val interactiveTroubleshootingFields: List<TroubleshootingField>,
    val recallWorkOrder: WorkOrder? = null,
    val description: String,
    val woRequest: CreateWoRequest? = null,
    val isUpdateWorkOrder: Boolean
) : Parcelable {

    /**
     * Non-null properties are read with !!, so a parcel holding null for serviceRequestInfo,
     * issueList, a troubleshooting field, interactiveTroubleshootingDescription or description
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(SupplyCreateWorkOrderParams::class.java.classLoader)!!,
        parcel.readParcelable(SupplyCreateWorkOrderParams::class.java.classLoader)!!,
        parcel.readParcelable(SupplyCreateWorkOrderParams::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        ArrayList<TroubleshootingField>().apply {
            // The list is stored with its length first: writeToParcel writes the size, then each
            // item, so 3 fields are read back as 3 parcelables in a row. A size of 0 gives an
            // empty list.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(SupplyCreateWorkOrderParams::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable(SupplyCreateWorkOrderParams::class.java.classLoader),
        parcel.readString()!!,
        parcel.readParcelable(SupplyCreateWorkOrderParams::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(setupId)
        out.writeParcelable(serviceRequestInfo, flags)
        out.writeParcelable(issueList, flags)
        out.writeParcelable(asset, flags)
        out.writeString(interactiveTroubleshootingDescription)
        out.writeString(currentIssueOverrideNte)
        out.writeInt(interactiveTroubleshootingFields.size)
        interactiveTroubleshootingFields.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeParcelable(recallWorkOrder, flags)
        out.writeString(description)
        out.writeParcelable(woRequest, flags)
        // The Boolean is stored as an int, and reading it back treats any nonzero value as true.
        out.writeInt(if (isUpdateWorkOrder) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SupplyCreateWorkOrderParams> {
        override fun createFromParcel(parcel: Parcel) = SupplyCreateWorkOrderParams(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SupplyCreateWorkOrderParams>(size)
    }
}
