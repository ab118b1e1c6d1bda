/*
 * Carries what a work-order creation or update screen needs, and writes and reads it by hand so it
 * can pass between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order and encoding, because the parcel holds no field names. Nullable
 * objects are written as an int flag (0 for absent, 1 for present) followed by their body. Lists
 * are written as a size followed by that many bodies.
 */
package com.dalnotec.scsdk.domain.models.createwo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class CreateWorkOrderParams(
    val typeScreen: CreateWorkOrderTypeScreen,
    val locationId: Int,
    val subscriberId: Int,
    val dashboards: List<Dashboard> = listOf(),
    val dashboard: Dashboard? = null,
    val serviceRequestInfo: ServiceRequestInfo? = null,
    val issueList: IssueList? = null,
    val asset: Asset? = null,
    val assetIssueList: List<AssetIssue> = listOf(),
    val checkItemId: String = "",
    val woRequest: CreateWoRequest? = null,
    val isUpdateWorkOrder: Boolean = false,
    val canDelete: Boolean = false,
    val workOrderId: Int = 0,
    val trade: String = "",
    val addNoteParams: AddNoteParams? = null
) : Parcelable {

    /**
     * Starts a flow from a list of dashboards; dashboard is passed as null explicitly, and every
     * later field takes its default.
     */
    constructor(
        typeScreen: CreateWorkOrderTypeScreen,
        locationId: Int,
        subscriberId: Int,
        dashboards: List<Dashboard>
    ) : this(typeScreen, locationId, subscriberId, dashboards, null)

    /**
     * Builds params around an existing request, setting locationId and subscriberId to 0 and
     * leaving dashboards and the other lists empty.
     */
    constructor(
        typeScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo?,
        createWoRequest: CreateWoRequest,
        isUpdateWorkOrder: Boolean,
        canDelete: Boolean
    ) : this(
        typeScreen = typeScreen,
        locationId = 0,
        subscriberId = 0,
        serviceRequestInfo = serviceRequestInfo,
        woRequest = createWoRequest,
        isUpdateWorkOrder = isUpdateWorkOrder,
        canDelete = canDelete
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Written by constant name, so renaming a CreateWorkOrderTypeScreen constant makes
            // valueOf throw when a parcel written before the rename is read.
            writeString(typeScreen.name)
            writeInt(locationId)
            writeInt(subscriberId)
            // The size comes first so the reader knows how many Dashboard bodies follow; for two
            // dashboards this writes 2, then two bodies.
            writeInt(dashboards.size)
            dashboards.forEach { dashboard -> dashboard.writeToParcel(parcel, flags) }
            if (dashboard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dashboard.writeToParcel(parcel, flags)
            }
            if (serviceRequestInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                serviceRequestInfo.writeToParcel(parcel, flags)
            }
            // Unlike the other objects, issueList goes through writeParcelable, which records its
            // class itself, so the reader uses readParcelable with a class loader rather than
            // checking a flag.
            writeParcelable(issueList, flags)
            if (asset == null) {
                writeInt(0)
            } else {
                writeInt(1)
                asset.writeToParcel(parcel, flags)
            }
            writeInt(assetIssueList.size)
            assetIssueList.forEach { assetIssue -> assetIssue.writeToParcel(parcel, flags) }
            writeString(checkItemId)
            if (woRequest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                woRequest.writeToParcel(this, flags)
            }
            // Booleans are written as 1 or 0; the reader maps any nonzero value to true.
            writeInt(if (isUpdateWorkOrder) 1 else 0)
            writeInt(if (canDelete) 1 else 0)
            writeInt(workOrderId)
            writeString(trade)
            if (addNoteParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                addNoteParams.writeToParcel(this, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<CreateWorkOrderParams> {
        override fun createFromParcel(parcel: Parcel): CreateWorkOrderParams {
            // The non-null assertion holds because typeScreen.name is never null; an unknown name
            // makes valueOf throw IllegalArgumentException.
            val typeScreen = CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!)
            val locationId = parcel.readInt()
            val subscriberId = parcel.readInt()
            val dashboards = ArrayList<Dashboard>().apply {
                val size = parcel.readInt()
                repeat(size) { add(parcelableCreator<Dashboard>().createFromParcel(parcel)) }
            }
            // Reads the presence flag before the body; a 0 skips the body, matching the writer's
            // null branch.
            val dashboard = if (parcel.readInt() == 0) null else parcelableCreator<Dashboard>().createFromParcel(parcel)
            val sri =
                if (parcel.readInt() == 0) null else ServiceRequestInfo.createFromParcel(parcel)
            val issueList = parcel.readParcelable<IssueList>(CreateWorkOrderParams::class.java.classLoader)
            val asset = if (parcel.readInt() == 0) null else Asset.CREATOR.createFromParcel(parcel)
            val assetIssues = ArrayList<AssetIssue>().apply {
                val size = parcel.readInt()
                repeat(size) { add(AssetIssue.createFromParcel(parcel)) }
            }
            // checkItemId and trade are written from non-null strings, so these assertions hold
            // for parcels made by writeToParcel.
            val checkItemId = parcel.readString()!!
            val woRequest = if (parcel.readInt() == 0) null else CreateWoRequest.CREATOR.createFromParcel(parcel)
            val isWorkOrderUpdate = parcel.readInt() != 0
            val canDelete = parcel.readInt() != 0
            val workOrderId = parcel.readInt()
            val trade = parcel.readString()!!
            // addNoteParams is the last field, so a field added to the class must be written after
            // it and read after this line.
            val addNoteParams = if (parcel.readInt() == 0) null else parcelableCreator<AddNoteParams>().createFromParcel(parcel)

            return CreateWorkOrderParams(
                typeScreen,
                locationId,
                subscriberId,
                dashboards,
                dashboard,
                sri,
                issueList,
                asset,
                assetIssues,
                checkItemId,
                woRequest,
                isWorkOrderUpdate,
                canDelete,
                workOrderId,
                trade,
                addNoteParams
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<CreateWorkOrderParams?> {
            return arrayOfNulls(size)
        }
    }
}
