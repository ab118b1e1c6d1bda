/*
 * Bundles the inputs of the troubleshooting tree decision screen and makes them Parcelable by
 * hand. writeToParcel writes the six fields in a fixed order and CREATOR.createFromParcel reads
 * them back in that same order, so both must change together or fields will be read into the wrong
 * slots.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class TroubleshootingTreeDecisionParams(
    val startScreen: CreateWorkOrderTypeScreen,
    val issueList: IssueList,
    val serviceRequestInfo: ServiceRequestInfo,
    val asset: Asset? = null,
    val recallWorkOrder: WorkOrder? = null,
    val description: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name; the read side rebuilds it with valueOf, which throws if
        // the name no longer matches a constant.
        parcel.writeString(startScreen.name)
        parcel.writeParcelable(issueList, flags)
        parcel.writeParcelable(serviceRequestInfo, flags)
        // asset and recallWorkOrder may be null here, and the read side keeps them nullable.
        parcel.writeParcelable(asset, flags)
        parcel.writeParcelable(recallWorkOrder, flags)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<TroubleshootingTreeDecisionParams> {
        override fun createFromParcel(parcel: Parcel): TroubleshootingTreeDecisionParams {
            // Reads follow the write order; the !! on the startScreen string, issueList and
            // serviceRequestInfo throw if those entries come back null.
            return TroubleshootingTreeDecisionParams(
                startScreen = CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!),
                issueList = parcel.readParcelable(TroubleshootingTreeDecisionParams::class.java.classLoader)!!,
                serviceRequestInfo = parcel.readParcelable(TroubleshootingTreeDecisionParams::class.java.classLoader)!!,
                asset = parcel.readParcelable(TroubleshootingTreeDecisionParams::class.java.classLoader),
                recallWorkOrder = parcel.readParcelable(TroubleshootingTreeDecisionParams::class.java.classLoader),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TroubleshootingTreeDecisionParams?> {
            return arrayOfNulls(size)
        }
    }
}
