/*
 * Declares every app-level navigation action that screens ask for and leaves how each is carried
 * out to an implementation. Most methods take only the destination's arguments. A few also take
 * Android objects, such as a FragmentManager or a Context with a result launcher, because those
 * destinations are not opened through a router. The default arguments declared here are the ones
 * every caller gets, since Kotlin overrides cannot redeclare them.
 */
package com.dalnotec.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsViewType
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.SimpleWorkOrderListParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.WorkOrderListParams
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scsdk.domain.models.proposal.Proposal

interface AppFlowCoordinator : ParentFlowCoordinator {

    fun goToLogin(authenticationParams: AuthenticationParams)

    fun goToBadges(locationId: Int, locationName: String, workOrderId: Int?)
    fun goToInvoices()
    fun goToPartsList()
    fun goToPartDetails(part: Part)
    fun goToWorkOrderFilters(isNeedShowToolbar: Boolean)
    /**
     * Needs the caller's FragmentManager because the implementation shows the PDF viewer as a
     * dialog on that manager instead of pushing it as a screen.
     */
    fun goToPdfView(fragmentManager: FragmentManager, fileName: String, title: String? = null)
    fun goToSearchTool()
    fun goToProposal(proposal: Proposal? = null, locationId: Int? = null, isNested: Boolean = true)
    fun goToNotificationSettings()
    fun goToLocation(uiParams: StoreLocationsListUiParams)
    /**
     * Takes a Context and a launcher because this route starts the container activity for a
     * result, so the result returns to the caller. goToLocation is the variant that stays inside
     * the current flow.
     */
    fun goToLocations(
        context : Context,
        requestKey: String,
        label: String?,
        subLabel: String?,
        uiType: StoreLocationsViewType,
        screenTitle: String?,
        isShowExitMessage: Boolean,
        launcher : ActivityResultLauncher<Intent>
    )
    fun goToAssetFirstActivityScreen(assetFirstParams: AssetFirstParams)
    fun goToHome(deepLink: DeepLinkState.Navigation? = null)
    fun goToSiteAudit(isSiteAuditEnabled: Boolean)
    fun goToFeedback(locationId: Int)
    fun goToEulaAgreement()
    fun goToEulaNotSigned()
    fun goToBarcodeScanner()
    fun goToWorkOrders(params: WorkOrderListParams)
    fun goToWorkOrdersProposals(locationId: Int)
    fun backToHome()
    fun goToSimpleWorkOrderList(params: SimpleWorkOrderListParams)
    fun goToWorkOrderDetails(params: WorkOrderDetailsParams)
    fun goToCreateWorkOrder(params: CreateWorkOrderParams)
    /**
     * Opens the same create-work-order params in a separate container activity, whereas
     * goToCreateWorkOrder keeps them inside the current flow.
     */
    fun goToCreateWorkOrderActivityScreen(params: CreateWorkOrderParams)

    fun goToLocalSsoUrl(url: String?)
    fun goToLogoutSsoUrl(url: String?)
}
