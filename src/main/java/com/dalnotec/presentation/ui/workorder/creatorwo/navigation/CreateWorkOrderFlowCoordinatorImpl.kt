/*
 * Carries out the work-order creation navigation contract on a Cicerone Router injected under the
 * RouterFlow qualifier. Entry methods reset the chain with newRootChain, forward steps push a
 * screen with navigateTo, and exits use exit, backTo or finishChain. Every screen object is built
 * fresh from the call's arguments, so the class keeps no state apart from the router. Two calls
 * bypass the router: NFC scanning shows a dialog, and finishWithResult closes the activity itself.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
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

import javax.inject.Inject

class CreateWorkOrderFlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val router: Router,
) : CreateWorkOrderFlowCoordinator {

    /**
     * exit removes the current screen from the chain; what happens on the root screen is decided
     * by the navigator that consumes the command.
     */
    override fun back() {
        router.exit()
    }

    /**
     * newRootChain clears the whole back stack and opens this screen as the new root, so
     * restarting the flow never stacks on top of an earlier run.
     */
    override fun startFromIssueSelector(params: IssueSelectorParams) {
        router.newRootChain(CreateWorkOrderScreens.IssueSelectorScreen(params))
    }

    override fun startFromAssetIssueSelector(params: AssetIssueSelectorParams) {
        router.newRootChain(CreateWorkOrderScreens.AssetIssueSelectorScreen(params))
    }

    override fun startFromIssueSelectorScan(params: IssueSelectorScanParams) {
        router.newRootChain(CreateWorkOrderScreens.IssueSelectorScanScreen(params))
    }

    /**
     * This is the same screen type that goToWorkOrderInformationConfirm pushes, but here it
     * becomes the new root, so no earlier step remains behind it.
     */
    override fun startFromWorkOrderInformationConfirm(params: WorkOrderInformationConfirmParams) {
        router.newRootChain(CreateWorkOrderScreens.WorkOrderInformationConfirmScreen(params))
    }

    override fun startFromAddWorkOrderNoteScreen(params: AddNoteParams) {
        router.newRootChain(CreateWorkOrderScreens.AddNoteScreen(params))
    }

    /**
     * navigateTo pushes the screen onto the existing chain, so going back returns to the step that
     * called it; the goTo methods below follow the same pattern.
     */
    override fun goToStopWorkOrder(params: StopWorkOrderParams) {
        router.navigateTo(CreateWorkOrderScreens.StopWorkOrderScreen(params))
    }

    override fun goToAssets(params: AssetsParams) {
        router.navigateTo(CreateWorkOrderScreens.AssetsScreen(params))
    }

    override fun goToDuplicatesAndRecallWorkOrders(params: DuplicatesAndRecallWorkOrdersParams) {
        router.navigateTo(CreateWorkOrderScreens.DuplicatesAndRecallWorkOrdersScreen(params))
    }

    override fun goToTroubleShooting(params: TroubleShootingParams) {
        router.navigateTo(CreateWorkOrderScreens.TroubleShootingScreen(params))
    }

    override fun goToInteractiveTroubleShooting(params: InteractiveTroubleShootingParams) {
        router.navigateTo(CreateWorkOrderScreens.InteractiveTroubleShootingScreen(params))
    }

    override fun goToTroubleShootingDecisionTree(params: TroubleshootingTreeDecisionParams) {
        router.navigateTo(CreateWorkOrderScreens.TroubleShootingDecisionTreeScreen(params))
    }

    override fun goToSupplyCreateWorkOrder(params: SupplyCreateWorkOrderParams) {
        router.navigateTo(CreateWorkOrderScreens.SupplyCreateWorkOrderScreen(params))
    }

    override fun goToWorkOrderInformationConfirm(params: WorkOrderInformationConfirmParams) {
        router.navigateTo(CreateWorkOrderScreens.WorkOrderInformationConfirmScreen(params))
    }

    override fun goToWorkOrderDetails(params: WorkOrderDetailsParams) {
        router.navigateTo(CreateWorkOrderScreens.WorkOrderDetailsScreen(params))
    }

    override fun goToAssetFirstScreen(
        dashboardId: Int?,
        locationId: Int,
        subscriberId: Int,
        storeName: String,
    ) {
        // AssetFirstScreen is an ActivityScreen, so the navigator starts it through createIntent
        // as a new activity instead of adding a fragment to this chain.
        router.navigateTo(
            CreateWorkOrderActivityScreens.AssetFirstScreen(
                dashboardId,
                locationId,
                subscriberId,
                storeName
            )
        )
    }

    override fun openAssetSearchScreen(params: SearchAssetParams) {
        router.navigateTo(CreateWorkOrderScreens.AssetSearchScreen(params))
    }

    override fun goToAssetDetailsScreen(
        asset: Asset,
        locationId: Int,
        listener: AssetDetailFragment.AssetDetailListener?,
        reason: AssetDetailFragment.Reason,
        source: AssetDetailFragment.SourceScreen,
    ) {
        router.navigateTo(
            CreateWorkOrderScreens.AssetDetailsScreen(asset, locationId, listener, reason, source)
        )
    }

    override fun goToBarcodeScan() {
        // BarcodeScannerScreen and AddEmailScreen take no arguments, so every call pushes the same
        // screen description.
        router.navigateTo(CreateWorkOrderScreens.BarcodeScannerScreen)
    }

    override fun goToNfcScan(fragmentManager: FragmentManager) {
        // The dialog is attached to the caller's FragmentManager, and the router chain is left
        // unchanged.
        NfcScanDialogFragment.show(fragmentManager)
    }

    override fun goToProviderEmails(
        isEditMode: Boolean,
        isDeleteMode: Boolean,
        providerEmails: List<ProviderEmailUi>,
    ) {
        router.navigateTo(
            CreateWorkOrderScreens.ProviderEmailsScreen(isEditMode, isDeleteMode, providerEmails)
        )
    }

    override fun goToAddEmail() {
        router.navigateTo(CreateWorkOrderScreens.AddEmailScreen)
    }

    override fun goToAddEmailRecipients(
        addNoteParams: AddNoteParams,
        workOrder: WorkOrder,
        note: NoteUi?,
    ) {
        router.navigateTo(
            CreateWorkOrderScreens.AddEmailRecipientsScreen(addNoteParams, workOrder, note)
        )
    }

    /**
     * backTo drops every screen above startScreen; the navigator decides what happens when
     * startScreen is not in the chain.
     */
    override fun backToStartScreen(startScreen: CreateWorkOrderScreens) {
        router.backTo(startScreen)
    }

    /**
     * finishChain removes every screen of this chain and exits it, which ends the creation flow
     * without a result.
     */
    override fun finishFeature() {
        router.finishChain()
    }

    override fun finishWithResult(activity: Activity, data: Intent) {
        // This name is compared with the running activity's package name before any result is set.
        val packageName = "com.dalnotec"
        // data is delivered with RESULT_OK only when the names match; otherwise the caller gets
        // whatever result was set before, which is RESULT_CANCELED by default.
        if (activity.packageName == packageName) {
            activity.setResult(Activity.RESULT_OK, data)
        }
        // This runs in both branches, so the activity always closes whether or not a result was
        // set.
        activity.finish()
    }
}
