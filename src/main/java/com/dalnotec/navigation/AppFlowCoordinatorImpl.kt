/*
 * Carries out the coordinator's actions, almost all through one injected Cicerone router qualified
 * as the app router. Calls differ in how they change the back stack: newRootChain clears it and
 * makes the target the root (login, home and both SSO URL screens), navigateTo pushes onto it,
 * backTo pops down to an earlier screen and exit pops one. Two actions bypass the router: the PDF
 * viewer is shown as a dialog on a caller-supplied FragmentManager, and the locations picker is
 * started through the caller's result launcher. The class keeps no state of its own.
 */
package com.dalnotec.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.navigation.AppRouter
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsViewType
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.SimpleWorkOrderListParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.WorkOrderListParams
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scsdk.domain.models.proposal.Proposal

import javax.inject.Inject

class AppFlowCoordinatorImpl @Inject constructor(
    @AppRouter private val router: Router
) : AppFlowCoordinator {

    /**
     * Pops one screen off the router's stack.
     */
    override fun back() {
        router.exit()
    }

    /**
     * Replaces the whole stack, so pressing back from login cannot return to screens that were
     * open before.
     */
    override fun goToLogin(authenticationParams: AuthenticationParams) {
        router.newRootChain(Screens.Login(authenticationParams))
    }

    override fun goToHome(deepLink: DeepLinkState.Navigation?) {
        router.newRootChain(Screens.Home(deepLink))
    }

    /**
     * Pushed rather than made the root, so back returns to the screen that asked for the
     * agreement.
     */
    override fun goToEulaAgreement() {
        router.navigateTo(Screens.EulaAgreement)
    }

    override fun goToEulaNotSigned() {
        router.navigateTo(Screens.EulaNotSigned)
    }

    override fun goToPdfView(
        fragmentManager: FragmentManager,
        fileName: String,
        title: String?
    ) {
        // Marked cancelable so that a back press or an outside tap can dismiss the dialog.
        PdfViewFragment
            .newInstance(fileName, title)
            .apply { isCancelable = true }
            .show(fragmentManager, "PdfViewFragment.TAG")
    }

    /**
     * Both SSO URL screens become the new root, and the url is passed through unchanged, null
     * included.
     */
    override fun goToLocalSsoUrl(url: String?) {
        router.newRootChain(Screens.LocalSsoUrlScreen(url))
    }

    override fun goToLogoutSsoUrl(url: String?) {
        router.newRootChain(Screens.LogoutSsoUrlScreen(url))
    }

    override fun goToInvoices() {
        router.navigateTo(Screens.InvoicesFlow)
    }

    override fun goToSearchTool() {
        router.navigateTo(Screens.SearchToolScreen)
    }

    override fun goToProposal(
        proposal: Proposal?,
        locationId: Int?,
        isNested: Boolean
    ) {
        // isNested defaults to true in the interface, so a caller that passes only a proposal gets
        // the nested variant.
        router.navigateTo(Screens.ProposalFlowScreen(proposal, locationId, isNested))
    }

    override fun goToNotificationSettings() {
        router.navigateTo(Screens.NotificationsFlowScreen)
    }

    override fun goToSiteAudit(isSiteAuditEnabled: Boolean) {
        router.navigateTo(Screens.SiteAuditFlowScreen(isSiteAuditEnabled))
    }

    override fun goToLocation(uiParams: StoreLocationsListUiParams) {
        // isWithActivityContainer = false marks the in-flow use; goToLocations covers the activity route.
        router.navigateTo(Screens.StoreLocationsFlowScreen(uiParams, isWithActivityContainer = false))
    }

    override fun goToLocations(
        context: Context,
        requestKey: String,
        label: String?,
        subLabel: String?,
        uiType: StoreLocationsViewType,
        screenTitle: String?,
        isShowExitMessage: Boolean,
        launcher : ActivityResultLauncher<Intent>

    ) {
        // Builds the same StoreLocations params as ActivityScreens.LocationsScreen but launches
        // the intent itself through the caller's launcher. This way the caller receives the
        // activity's result directly, which a router push would not give back.
        val params = NavigationEventParams.StoreLocations(
            requestKey = requestKey,
            label = label,
            subLabel = subLabel,
            viewType = uiType,
            screenTitle = screenTitle,
            isShowExitMessage = isShowExitMessage
        )
        launcher.launch(FlowContainerActivity.newIntent(context, params))
    }

    /**
     * Pushing an ActivityScreens entry makes the router's navigator start FlowContainerActivity
     * instead of adding a fragment; goToCreateWorkOrderActivityScreen below works the same way.
     */
    override fun goToAssetFirstActivityScreen(assetFirstParams: AssetFirstParams) {
        router.navigateTo(ActivityScreens.AssetFirstScreen(assetFirstParams))
    }

    override fun goToCreateWorkOrder(params: CreateWorkOrderParams) {
        router.navigateTo(Screens.CreateWorkOrderFlowScreen(params))
    }

    override fun goToCreateWorkOrderActivityScreen(params: CreateWorkOrderParams) {
        router.navigateTo(ActivityScreens.CreateWorkOrderScreen(params))
    }

    override fun goToFeedback(locationId: Int) {
        // Feedback from here is never from a work order.
        router.navigateTo(
            Screens.FeedbackFlowScreen(
                params = FeedBackParamsUi(
                    locationId = locationId,
                    fromWoFeedback = false
                )
            )
        )
    }

    override fun goToPartsList() {
        router.navigateTo(Screens.PartListScreen)
    }

    override fun goToPartDetails(part: Part) {
        router.navigateTo(Screens.PartDetailsScreen(part))
    }

    override fun goToBadges(locationId: Int, locationName: String, workOrderId: Int?) {
        router.navigateTo(Screens.BadgesScreen(locationId, locationName, workOrderId))
    }

    override fun goToBarcodeScanner() {
        router.navigateTo(Screens.BarcodeScanner)
    }

    override fun goToSimpleWorkOrderList(params: SimpleWorkOrderListParams) {
        router.navigateTo(Screens.SimpleWorkOrderListScreen(params))
    }

    override fun goToWorkOrdersProposals(locationId: Int) {
        router.navigateTo(Screens.WorkOrdersProposalsScreen(locationId))
    }

    override fun goToWorkOrderFilters(isNeedShowToolbar: Boolean) {
        router.navigateTo(Screens.WorkOrderFilterScreen(isNeedShowToolbar))
    }

    override fun goToWorkOrders(params: WorkOrderListParams) {
        router.navigateTo(Screens.WorkOrderListScreen(params))
    }

    override fun goToWorkOrderDetails(params: WorkOrderDetailsParams) {
        router.navigateTo(Screens.WorkOrderDetailsScreen(params))
    }

    /**
     * Pops screens until the matching Home entry is on top, without creating a new one. Cicerone
     * falls back to the root when no match is in the stack.
     */
    override fun backToHome() {
        router.backTo(Screens.Home(null))
    }
}
