/*
 * Declares the navigation actions of the work-order creation flow, so screens and view models
 * depend on this contract rather than on a router. The startFrom methods open the flow by
 * replacing the whole chain with a new root. The goTo and open methods add a screen on top of it.
 * The last three return to a start screen or leave the flow. CreateWorkOrderFlowCoordinatorImpl
 * maps most calls to a single router command.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.search_asset.model.SearchAssetParams
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams

interface CreateWorkOrderFlowCoordinator : ParentFlowCoordinator {

    /**
     * A startFrom method discards any screens already in the chain, so nothing from an earlier run
     * stays reachable by going back.
     */
    fun startFromIssueSelector(params: IssueSelectorParams)

    fun startFromAssetIssueSelector(params: AssetIssueSelectorParams)

    fun startFromIssueSelectorScan(params: IssueSelectorScanParams)

    fun startFromWorkOrderInformationConfirm(params: WorkOrderInformationConfirmParams)

    fun startFromAddWorkOrderNoteScreen(params: AddNoteParams)

    fun goToStopWorkOrder(params: StopWorkOrderParams)

    fun goToAssets(params: AssetsParams)

    fun goToDuplicatesAndRecallWorkOrders(params: DuplicatesAndRecallWorkOrdersParams)

    fun goToTroubleShooting(params: TroubleShootingParams)

    fun goToInteractiveTroubleShooting(params: InteractiveTroubleShootingParams)

    fun goToTroubleShootingDecisionTree(params: TroubleshootingTreeDecisionParams)

    fun goToSupplyCreateWorkOrder(params: SupplyCreateWorkOrderParams)

    fun goToWorkOrderInformationConfirm(params: WorkOrderInformationConfirmParams)

    fun goToWorkOrderDetails(params: WorkOrderDetailsParams)

    /**
     * Unlike the other goTo methods, this opens a separate activity; only dashboardId may be null.
     */
    fun goToAssetFirstScreen(
        dashboardId: Int?,
        locationId: Int,
        subscriberId: Int,
        storeName: String,
    )

    fun openAssetSearchScreen(params: SearchAssetParams)

    /**
     * Only listener is optional; asset, reason and source are handed unchanged to the details
     * screen together with locationId.
     */
    fun goToAssetDetailsScreen(
        asset: Asset,
        locationId: Int,
        listener: AssetDetailFragment.AssetDetailListener?,
        reason: AssetDetailFragment.Reason,
        source: AssetDetailFragment.SourceScreen,
    )

    fun goToBarcodeScan()

    /**
     * Takes a FragmentManager because the scan is shown as a dialog on it instead of being pushed
     * on the router chain.
     */
    fun goToNfcScan(fragmentManager: FragmentManager)

    fun goToProviderEmails(
        isEditMode: Boolean,
        isDeleteMode: Boolean,
        providerEmails: List<ProviderEmailUi>,
    )

    fun goToAddEmail()

    fun goToAddEmailRecipients(
        addNoteParams: AddNoteParams,
        workOrder: WorkOrder,
        note: NoteUi?,
    )

    /**
     * Pops the chain back to startScreen and removes the screens opened after it.
     */
    fun backToStartScreen(startScreen: CreateWorkOrderScreens)

    /**
     * Ends the whole creation chain through the router and passes no result data.
     */
    fun finishFeature()

    /**
     * Closes the given activity directly rather than through the router; the implementation
     * delivers data only when the package check passes.
     */
    fun finishWithResult(activity: Activity, data: Intent)
}
