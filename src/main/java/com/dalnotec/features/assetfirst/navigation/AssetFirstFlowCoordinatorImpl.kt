/*
 * Carries out the asset-first navigation contract on the flow-scoped Cicerone router injected
 * under RouterFlow. Most destinations are pushed with navigateTo, so back() through exit removes
 * them one at a time. startFlow replaces the whole chain with the select-asset screen, and
 * finishFeature drops the chain and leaves. The two dialog methods skip the router and show
 * fragments on the given FragmentManager, so those dialogs never become entries in the router's
 * chain.
 */
package com.dalnotec.features.assetfirst.navigation

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import javax.inject.Inject

class AssetFirstFlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val router: Router
) : AssetFirstFlowCoordinator {

    override fun back() {
        router.exit()
    }

    override fun startFlow(params: AssetFirstParams) {
        // newRootChain clears whatever is on the stack first, so a second call still leaves a
        // single select-asset root rather than two stacked copies.
        router.newRootChain(AssetFirstScreens.SelectAsset(params))
    }

    override fun toBarcodeScanner() {
        router.navigateTo(AssetFirstScreens.BarcodeScanner)
    }

    override fun toNfcScanDialog(fragmentManager: FragmentManager) {
        // Not added to the router's chain, so back() here does not remove it.
        NfcScanDialogFragment.show(fragmentManager)
    }

    override fun toActionsBottomSheetDialog(
        fragmentManager: FragmentManager,
        params: ActionsBottomSheetDialogParams
    ) {
        ActionsBottomSheetDialog.show(fragmentManager, params)
    }

    override fun toCreateWorkOrderStandard(
        locationId: Int,
        dashboards: List<Dashboard>,
        subscriberId: Int
    ) {
        // Because this is an ActivityScreen, Cicerone's navigator starts a new activity from its
        // intent instead of swapping a fragment in this container.
        router.navigateTo(
            AssetFirstActivityScreen.WorkOrderCreatorScreen(
                locationId,
                dashboards,
                subscriberId
            )
        )
    }

    override fun toSelectIssue(params: SelectIssueParams) {
        router.navigateTo(AssetFirstScreens.SelectIssue(params))
    }

    override fun toAssetDetails(params: AssetDetailsParams) {
        router.navigateTo(AssetFirstScreens.AssetDetails(params))
    }

    override fun finishFeature() {
        // Unlike back(), which removes only the top screen, this drops every screen in the chain
        // and then exits the container.
        router.finishChain()
    }

    override fun toDuplicates(params: CreateWorkOrderParams) {
        router.navigateTo(AssetFirstScreens.Duplicates(params))
    }

    override fun toWorkOrderDetails(params: WorkOrderDetailsParams) {
        router.navigateTo(AssetFirstScreens.WorkOrderDetailsScreen(params))
    }

    override fun toAddDescription(params: CreateWorkOrderParams) {
        router.navigateTo(AssetFirstScreens.AddDescription(params))
    }

    override fun toReviewWorkOrder(params: CreateWorkOrderParams) {
        router.navigateTo(AssetFirstScreens.ReviewWorkOrder(params))
    }
}
