/*
 * Describes each navigation destination as a value that can build its own fragment, so callers
 * choose a screen and pass it to a Cicerone router instead of creating fragments themselves. Every
 * member of the sealed Screens interface implements FragmentScreen.createFragment and either calls
 * the target fragment's newInstance with the screen's fields or calls its constructor. Every
 * override ignores the FragmentFactory it receives. Screens that carry arguments are data classes,
 * so two instances with equal fields are equal. Screens without arguments are objects, so only one
 * instance of each exists.
 */
package com.dalnotec.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.checklist.view.CheckListResponseDetailFragment
import com.dalnotec.checklist.view.CheckListResponsesFragment
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowFragment
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.eula.agreement.EulaAgreementFragment
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.invoices.navigation.InvoicesFlowFragment
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowFragment
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowFragment
import com.dalnotec.features.proposal.navigation.ProposalFlowFragment
import com.dalnotec.features.searchtool.SearcherToolFragment
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowFragment
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import com.dalnotec.presentation.ui.badges.BadgeTabListFragment
import com.dalnotec.presentation.ui.feedback.flow.FeedBackFlowFragment
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment
import com.dalnotec.presentation.ui.inventory.PartListFragment
import com.dalnotec.presentation.ui.notes.AddEmailFragment
import com.dalnotec.presentation.ui.ssologin.SsoWebViewFragment
import com.dalnotec.presentation.ui.ssologin.SsoWebViewType
import com.dalnotec.presentation.ui.tasklist.TaskListFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowFragment
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderProposalTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.model.SimpleWorkOrderListParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.WorkOrderListParams
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

/**
 * The interface is sealed, so every destination is declared in this file and a when over Screens
 * can be exhaustive. The navigator calls createFragment each time it runs a command for a screen,
 * so each call builds a new fragment from the fields stored in the screen value.
 */
sealed interface Screens : FragmentScreen {
    data class Login(val authenticationParams: AuthenticationParams) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            LoginFragment.newInstance(authenticationParams)
    }

    /**
     * This screen and LogoutSsoUrlScreen build the same web-view fragment. They differ only in the
     * SsoWebViewType they pass, LOGIN here. The url may be null and is passed on unchanged, so the
     * fragment receives null as it is.
     */
    data class LocalSsoUrlScreen(val url: String?) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SsoWebViewFragment.newInstance(url, SsoWebViewType.LOGIN)
    }

    data class LogoutSsoUrlScreen(val url: String?) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SsoWebViewFragment.newInstance(url, SsoWebViewType.LOGOUT)
    }

    /**
     * This is a plain object with no arguments, so every navigation to it builds a new
     * EulaNotSignedFragment through the no-arg constructor.
     */
    object EulaNotSigned : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            EulaNotSignedFragment()
    }

    object EulaAgreement : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            EulaAgreementFragment()
    }

    /**
     * The deep link is optional. When it is null, HomeFragment.newInstance receives null.
     */
    data class Home(val deepLink: DeepLinkState.Navigation?) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            HomeFragment.newInstance(deepLink)
    }

    data class WorkOrderDetailsScreen(
        val params: WorkOrderDetailsParams,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderDetailsTabFragment.newInstance(params)
    }

    object BarcodeScanner : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BarcodeScannerFragment.newInstance()
    }

    /**
     * The flag is passed on directly and controls nothing in this class.
     */
    data class WorkOrderFilterScreen(
        val isNeedShowToolbar: Boolean,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderFilterFragment.newInstance(isNeedShowToolbar)
    }

    data class WorkOrderListScreen(
        val params: WorkOrderListParams,
    ) : Screens {
        /**
         * Only isSimplyMode and isShowToolbar are read from params and put into the bundle, under
         * the literal keys shown. Any other data in params does not reach the fragment through
         * this call. The fragment's newInstance takes the prepared Bundle directly.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderListFragment.newInstance(
                bundleOf(
                    "IS_SIMPLY_MODE_EXT" to params.isSimplyMode,
                    "IS_SHOW_TOOLBAR_EXT" to params.isShowToolbar,
                )
            )
    }

    data class SimpleWorkOrderListScreen(
        val params: SimpleWorkOrderListParams,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SimpleWorkOrderListFragment.newInstance(params)
    }

    /**
     * isWithActivityContainer defaults to true. Callers that do not set it get the
     * activity-container variant.
     */
    data class StoreLocationsFlowScreen(
        val navigationParams: StoreLocationsListUiParams,
        val isWithActivityContainer: Boolean = true,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            StoreLocationsFlowFragment.newInstance(navigationParams, isWithActivityContainer)
    }

    object NotificationsFlowScreen : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            NotificationSettingsFlowFragment.newInstance()
    }

    data class AssetFirstFlowScreen(
        val assetFirstParams: AssetFirstParams,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AssetFirstFlowFragment.newInstance(assetFirstParams)
    }

    /**
     * This is a data object, unlike the plain objects around it. It therefore also has a toString
     * based on its name and equality by type.
     */
    data object AddEmailsScreen : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AddEmailFragment.newInstance()
    }

    /**
     * The fragment is built with its no-arg constructor, so it gets no arguments from this screen.
     */
    object PartListScreen : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            PartListFragment()
    }

    data class PartDetailsScreen(
        val part: Part,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            PartDetailsFragment.newInstance(part)
    }

    /**
     * This screen opens the same ProposalFlowFragment as ProposalFlowScreen. It goes through the
     * newInstance overload that takes a BudgetInsightsFlowType instead of a proposal, location and
     * nesting flag.
     */
    data class BudgetInsightScreen(
        val params: BudgetInsightsFlowType,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ProposalFlowFragment.newInstance(params)
    }

    /**
     * Every field has a default, so ProposalFlowScreen() is valid and passes a null proposal, a
     * null locationId and isNested = true. Because this is a data class, two screens built with
     * the same three values are equal.
     */
    data class ProposalFlowScreen(
        val proposal: Proposal? = null,
        val locationId: Int? = null,
        val isNested: Boolean = true,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ProposalFlowFragment.newInstance(
                proposal,
                locationId,
                isNested
            )
    }

    /**
     * This is the only screen that passes its data through a fragment constructor argument instead
     * of newInstance. It wraps the work order in TaskListFragment.ScreenArgument.
     */
    data class TaskListScreen(
        val workOrder: WorkOrder,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TaskListFragment(TaskListFragment.ScreenArgument(workOrder))
    }

    data class FeedbackFlowScreen(
        val params: FeedBackParamsUi,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            FeedBackFlowFragment.newInstance(params)
    }

    /**
     * The enabled flag is handed to the flow fragment unchanged. This screen does not decide
     * whether the flow is reachable.
     */
    data class SiteAuditFlowScreen(
        val isSiteAuditEnabled: Boolean,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SiteAuditFlowFragment.newInstance(isSiteAuditEnabled)
    }

    data class ManagedAssetsFlowScreen(
        val managedAssetType: ManagedAssetType,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ManagedAssetFlowFragment.newInstance(managedAssetType)
    }

    /**
     * locationId and locationName are required. workOrderId may be null.
     */
    data class BadgesScreen(
        val locationId: Int,
        val locationName: String,
        val workOrderId: Int?,
    ) : Screens {
        /**
         * The three fields are packed into a Bundle under literal keys. With androidx bundleOf, a
         * null workOrderId is stored as a null entry under "WO_EXT" rather than left out. For
         * example, BadgesScreen(5, "North", null) produces LOCATION_ID_EXT = 5, LOCATION_NAME_EXT
         * = "North" and WO_EXT = null.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return BadgeTabListFragment.newInstance(
                bundleOf(
                    "LOCATION_ID_EXT" to locationId,
                    "LOCATION_NAME_EXT" to locationName,
                    "WO_EXT" to workOrderId,
                )
            )
        }
    }

    /**
     * This object has no arguments and builds SearcherToolFragment through its no-arg constructor.
     */
    object SearchToolScreen : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SearcherToolFragment()
    }

    /**
     * The invoices flow is also built with a no-arg constructor, so it has no arguments here.
     */
    object InvoicesFlow : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            InvoicesFlowFragment()
    }

    data class CreateWorkOrderFlowScreen(
        val params: CreateWorkOrderParams,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CreateWorkOrderFlowFragment.newInstance(params)
    }

    /**
     * Only the work order id is passed. The fragment gets nothing else about the order from this
     * screen.
     */
    data class ChecklistsScreen(
        val workOrderId: Int,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CheckListResponsesFragment.newInstance(workOrderId)
    }

    /**
     * The selected checklist item and its work order id travel together to the detail fragment.
     * Both fields are required.
     */
    data class ChecklistResponseDetailScreen(
        val item: CheckListItemUi,
        val workOrderId: Int,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CheckListResponseDetailFragment.newInstance(item, workOrderId)
    }

    /**
     * The location id is the only input to the proposals tab fragment. Because this is a data
     * class, two screens for the same location are equal.
     */
    data class WorkOrdersProposalsScreen(
        val locationId: Int,
    ) : Screens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderProposalTabFragment.newInstance(locationId)
    }
}
