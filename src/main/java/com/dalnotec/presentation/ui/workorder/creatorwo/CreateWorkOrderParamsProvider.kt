/*
 * Builds the argument objects for each screen of the work-order creation flow, either by unpacking
 * a shared CreateWorkOrderParams or by forwarding values the caller already holds. Most functions
 * pass their inputs straight to a constructor. The real work is in filling gaps: a fallback
 * IssueList built from location and subscriber ids when none is given, a required asset that
 * throws when absent, and empty defaults for confirm screens opened on an existing request. The
 * object holds no state, so its functions can be called in any order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

object CreateWorkOrderParamsProvider {

    /**
     * Used only by getAssetIssueSelectorParams, as the IllegalArgumentException text when
     * params.asset is null.
     */
    private const val PARAMS_EXCEPTION_MESSAGE = "Params can't be null"

    /**
     * Reuses params.issueList when present; otherwise it starts a fresh list scoped to locationId
     * and subscriberId, so the selector never receives a null list.
     */
    fun getIssueSelectorParams(params: CreateWorkOrderParams): IssueSelectorParams = IssueSelectorParams(
        params.typeScreen,
        params.dashboards,
        params.issueList ?: getIssueList(params.locationId, params.subscriberId),
        params.checkItemId,
    )

    /**
     * Unlike the other selectors, this one requires an asset: a null params.asset throws
     * IllegalArgumentException before anything is built, while assetIssueList and
     * serviceRequestInfo pass through as they are, nulls included.
     */
    fun getAssetIssueSelectorParams(params: CreateWorkOrderParams): AssetIssueSelectorParams = AssetIssueSelectorParams(
        params.typeScreen,
        params.serviceRequestInfo,
        params.issueList ?: getIssueList(params.locationId, params.subscriberId),
        params.subscriberId,
        params.asset ?: throw IllegalArgumentException(PARAMS_EXCEPTION_MESSAGE),
        params.assetIssueList
    )

    /**
     * The second constructor argument is always null here, and the asset is forwarded even when
     * null, so this scan screen can open without a chosen asset.
     */
    fun getIssueSelectorScanParams(params: CreateWorkOrderParams): IssueSelectorScanParams = IssueSelectorScanParams(
        params.typeScreen,
        null,
        params.locationId,
        params.subscriberId,
        params.asset,
        params.issueList ?: getIssueList(params.locationId, params.subscriberId),
    )

    fun getStopWorkOrderParams(message: String, issueList: IssueList) = StopWorkOrderParams(message, issueList)

    /**
     * Only issueList is passed by name, so any AssetsParams parameters not supplied here keep
     * their own defaults.
     */
    fun getAssetsParams(
        startScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList
    ) = AssetsParams(startScreen, serviceRequestInfo, issueList = issueList)

    fun getDuplicatesAndRecallWorkOrdersParams(
        startScreen: CreateWorkOrderTypeScreen,
        typeScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset?,
        workOrders: List<WorkOrder>
    ) = DuplicatesAndRecallWorkOrdersParams(startScreen, typeScreen, serviceRequestInfo, issueList, asset, workOrders)

    /**
     * The constructor takes issueList and asset before serviceRequestInfo, which is not the order
     * of this function's parameters, so both argument lists must be kept in step by position when
     * either signature changes.
     */
    fun getTroubleShootingParams(
        startScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset?,
        recallWorkOrder: WorkOrder?
    ) = TroubleShootingParams(startScreen = startScreen, issueList, asset, serviceRequestInfo, recallWorkOrder)

    fun getInteractiveTroubleShootingParams(
        startScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset?,
        recallWorkOrder: WorkOrder?,
        description: String
    ) = InteractiveTroubleShootingParams(
        startScreen,
        serviceRequestInfo,
        issueList,
        asset,
        recallWorkOrder,
        description
    )

    /**
     * TroubleshootingTreeDecisionParams puts issueList before serviceRequestInfo, the reverse of
     * InteractiveTroubleShootingParams above, even though both functions have identical
     * parameters.
     */
    fun getTroubleShootingDecisionTreeParams(
        startScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset?,
        recallWorkOrder: WorkOrder?,
        description: String
    ) = TroubleshootingTreeDecisionParams(
        startScreen,
        issueList,
        serviceRequestInfo,
        asset,
        recallWorkOrder,
        description
    )

    /**
     * setupId falls back to 0 when omitted. The arguments are passed by position in the
     * constructor's own order, with interactiveTroubleshootingDescription, currentIssueOverrideNte
     * and the fields ahead of recallWorkOrder and description. Moving a String parameter on either
     * side would still compile but would send the text to the wrong field.
     */
    fun getSupplyCreateWorkOrderParams(
        setupId: Int = 0,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset?,
        recallWorkOrder: WorkOrder?,
        description: String,
        interactiveTroubleshootingDescription: String,
        interactiveTroubleshootingFields: List<TroubleshootingField>,
        currentIssueOverrideNte: String? = null,
        woRequest: CreateWoRequest? = null,
        isUpdateWorkOrder: Boolean = false
    ) =
        SupplyCreateWorkOrderParams(
            setupId,
            serviceRequestInfo,
            issueList,
            asset,
            interactiveTroubleshootingDescription,
            currentIssueOverrideNte,
            interactiveTroubleshootingFields,
            recallWorkOrder,
            description,
            woRequest,
            isUpdateWorkOrder = isUpdateWorkOrder
        )

    /**
     * Confirm-screen params for the full creation flow, carrying everything gathered on earlier
     * screens. canDelete is always false on this path, whatever the other inputs are.
     */
    fun getWorkOrderInformationConfirmParams(
        typeScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset?,
        recallWorkOrder: WorkOrder?,
        description: String,
        interactiveTroubleshootingDescription: String,
        interactiveTroubleshootingFields: List<TroubleshootingField>,
        currentIssueOverrideNte: String? = null,
        woRequest: CreateWoRequest? = null,
        isUpdateWorkOrder: Boolean = false,
        callerName: String,
        phone: String,
        attachments: List<Attachment>,
        globalFieldsDescription: String,
        globalFields: List<TroubleshootingField>
    ) =
        WorkOrderInformationConfirmParams(
            typeScreen = typeScreen,
            issueList = issueList,
            recallWorkOrder = recallWorkOrder,
            serviceRequestInfo = serviceRequestInfo,
            woRequest = woRequest,
            callerName = callerName,
            phone = phone,
            isUpdateWorkOrder = isUpdateWorkOrder,
            canDelete = false,
            attachments = attachments,
            interactiveTroubleshootingFields = interactiveTroubleshootingFields,
            interactiveTroubleshootingDescription = interactiveTroubleshootingDescription,
            currentIssueOverrideNte = currentIssueOverrideNte,
            globalFields = globalFields,
            globalFieldsDescription = globalFieldsDescription,
            description = description,
            asset = asset
        )

    /**
     * Confirm-screen params built around an existing request, with every flow-collected value left
     * empty. The caller name resolves as follows: "Ann" stays "Ann", an empty string is replaced
     * by serviceRequestInfo.callerName, and null becomes "". A null callerNumber becomes an empty
     * phone.
     */
    fun getWorkOrderInformationConfirmParams(
        typeScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        woRequest: CreateWoRequest,
        canDelete: Boolean,
        isUpdateWorkOrder: Boolean
    ): WorkOrderInformationConfirmParams = WorkOrderInformationConfirmParams(
        typeScreen = typeScreen,
        issueList = IssueList(),
        recallWorkOrder = null,
        serviceRequestInfo = serviceRequestInfo,
        woRequest = woRequest,
        callerName = woRequest.callerName?.ifEmpty { serviceRequestInfo.callerName } ?: "",
        phone = woRequest.callerNumber ?: "",
        isUpdateWorkOrder = isUpdateWorkOrder,
        canDelete = canDelete,
        attachments = listOf(),
        interactiveTroubleshootingFields = listOf(),
        interactiveTroubleshootingDescription = "",
        globalFields = listOf(),
        globalFieldsDescription = "",
        description = "",
        asset = null
    )

    /**
     * Same shape as the overload above, but it reads from the shared params, where woRequest and
     * serviceRequestInfo may both be null, and it fixes typeScreen to
     * WorkOrderInformationCreateType. A null woRequest gives an empty caller name and phone even
     * when serviceRequestInfo has a caller name, because the fallback sits inside the woRequest
     * chain.
     */
    fun getWorkOrderInformationConfirmParams(params: CreateWorkOrderParams): WorkOrderInformationConfirmParams = WorkOrderInformationConfirmParams(
        typeScreen = CreateWorkOrderTypeScreen.WorkOrderInformationCreateType,
        issueList = IssueList(),
        recallWorkOrder = null,
        serviceRequestInfo = params.serviceRequestInfo,
        woRequest = params.woRequest,
        callerName = params.woRequest?.callerName?.ifEmpty { params.serviceRequestInfo?.callerName ?: "" } ?: "",
        phone = params.woRequest?.callerNumber ?: "",
        isUpdateWorkOrder = params.isUpdateWorkOrder,
        canDelete = params.canDelete,
        attachments = listOf(),
        interactiveTroubleshootingFields = listOf(),
        interactiveTroubleshootingDescription = "",
        globalFields = listOf(),
        globalFieldsDescription = "",
        description = "",
        asset = null,
    )

    /**
     * Builds the fallback list used when no IssueList is supplied, setting only the two ids and
     * leaving every other IssueList field at its default.
     */
    private fun getIssueList(locationId: Int, subscriberId: Int) = IssueList(
        locationId = locationId,
        subscriberId = subscriberId,
    )
}
