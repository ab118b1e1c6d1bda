/*
 * Carries the work order creation or update state into the information confirmation step and
 * writes it to an Android Parcel by hand. writeToParcel writes each field in a fixed order, and
 * the CREATOR companion reads them back in that same order, so the two methods must always change
 * together. Booleans are stored as 0 or 1 ints, the enum as its name, and each list as a count
 * followed by its items.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

/**
 * Callers may leave out the properties that default to null; they are written and read back as
 * parcelables that may be absent.
 */
data class WorkOrderInformationConfirmParams(
    val typeScreen: CreateWorkOrderTypeScreen,
    val issueList: IssueList,
    val recallWorkOrder: WorkOrder? = null,
    val serviceRequestInfo: ServiceRequestInfo? = null,
    val woRequest: CreateWoRequest? = null,
    val callerName: String,
    val phone: String,
    val isUpdateWorkOrder: Boolean,
    val canDelete: Boolean,
    val attachments: List<Attachment>,
    val interactiveTroubleshootingFields: List<TroubleshootingField>,
    val interactiveTroubleshootingDescription: String?,
    val currentIssueOverrideNte: String? = null,
    val globalFields: List<TroubleshootingField>,
    val globalFieldsDescription: String,
    val description: String,
    val asset: Asset? = null,
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild an instance from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorkOrderInformationConfirmParams> {
        override fun createFromParcel(parcel: Parcel): WorkOrderInformationConfirmParams {
            // Each read follows the write order in writeToParcel, and a read out of step shifts
            // every later value. The !! assertions throw if a required field comes back null.
            return WorkOrderInformationConfirmParams(
                typeScreen = CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!),
                issueList = parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader)!!,
                recallWorkOrder = parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader),
                serviceRequestInfo = parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader),
                woRequest = parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader),
                callerName = parcel.readString()!!,
                phone = parcel.readString()!!,
                isUpdateWorkOrder = parcel.readInt() != 0,
                canDelete = parcel.readInt() != 0,
                attachments = List(parcel.readInt()) { parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader)!! },
                interactiveTroubleshootingFields = List(parcel.readInt()) { parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader)!! },
                interactiveTroubleshootingDescription = parcel.readString(),
                currentIssueOverrideNte = parcel.readString(),
                globalFields = List(parcel.readInt()) { parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader)!! },
                globalFieldsDescription = parcel.readString()!!,
                description = parcel.readString()!!,
                asset = parcel.readParcelable(WorkOrderInformationConfirmParams::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WorkOrderInformationConfirmParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name, so valueOf in createFromParcel fails if the
        // receiving side has no constant with that name.
        parcel.writeString(typeScreen.name)
        parcel.writeParcelable(issueList, flags)
        parcel.writeParcelable(recallWorkOrder, flags)
        parcel.writeParcelable(serviceRequestInfo, flags)
        parcel.writeParcelable(woRequest, flags)
        parcel.writeString(callerName)
        parcel.writeString(phone)
        // Booleans become 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isUpdateWorkOrder) 1 else 0)
        parcel.writeInt(if (canDelete) 1 else 0)
        // The count is written first so createFromParcel can build the list with List(size); for
        // example, two attachments write 2, then two parcelables.
        parcel.writeInt(attachments.size)
        attachments.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(interactiveTroubleshootingFields.size)
        interactiveTroubleshootingFields.forEach { parcel.writeParcelable(it, flags) }
        // These two strings may be null; writeString accepts null and readString returns it, so
        // their reads use no !!.
        parcel.writeString(interactiveTroubleshootingDescription)
        parcel.writeString(currentIssueOverrideNte)
        parcel.writeInt(globalFields.size)
        globalFields.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(globalFieldsDescription)
        parcel.writeString(description)
        // Written last to match the final read; a null asset reads back as null.
        parcel.writeParcelable(asset, flags)
    }
}
