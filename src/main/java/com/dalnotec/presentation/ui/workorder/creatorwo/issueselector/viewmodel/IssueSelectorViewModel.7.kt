package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

/**
 * Implements ViewStateDelegate over ViewState and Event, and IssueSelectionDelegate; both
 * interfaces are defined elsewhere, so only the state and event types are declared here.
 */
class IssueSelectorViewModel : ViewModel(),
    ViewStateDelegate<IssueSelectorViewModel.ViewState, IssueSelectorViewModel.Event>,
    IssueSelectionDelegate {

    /**
     * Navigation and dialog events of the issue selector screen
     */
    interface Event {

        /**
         * Sent when work order creation has to stop instead of moving on; StopWorkOrderParams
         * carries what that screen needs.
         */
        data class StopCreateWorkOrder(val params: StopWorkOrderParams) : Event

        data class ToAssetsScreen(val params: AssetsParams) : Event

        data class ToInteractiveTroubleShootingScreen(val params: InteractiveTroubleShootingParams) : Event

        /**
         * Opens a simple selector dialog for one issue choice; the dialog is built entirely from
         * SimpleSelectorParams.
         */
        data class ToIssueChoiceDetailsDialog(val dialogParams: SimpleSelectorParams) : Event

        /**
         * Passes the location notes as a plain list of strings; an empty list is still a valid
         * value for the event.
         */
        data class ToLocationNotesDialog(val locationNotes: List<String>) : Event

        data class ToSupplyCreateWorkOrderScreen(val params: SupplyCreateWorkOrderParams) : Event

        /**
         * Only this event and ToInteractiveTroubleShootingScreen lead into interactive or decision
         * tree troubleshooting; ToTroubleShootingScreen takes separate params.
         */
        data class ToTroubleShootingDecisionTreeScreen(val params: TroubleshootingTreeDecisionParams) : Event

        data class ToTroubleShootingScreen(val params: TroubleShootingParams) : Event

        data class ToWorkOrderConfirmInformationScreen(val params: WorkOrderInformationConfirmParams) : Event

        /**
         * Duplicates and recalls share one screen and one params type.
         */
        data class ToWorkOrderDuplicatesOrRecallsScreen(val params: DuplicatesAndRecallWorkOrdersParams) : Event
    }

    /**
     * Issue selector screen state: feature flags, selector settings and visibility,
     * loaded lists, user selection and their titles
     */
    data class ViewState(
        val typePageTitle: String,
        val isDecisionTreeDashFeature: Boolean,
        val isDoNotDispatchFeature: Boolean,
        val isProgressVisible: Boolean,
        val enableLocationNotes: Boolean,
        val isProblemTypeSelectorVisible: Boolean,
        val isButtonDoneEnabled: Boolean,
        val defaultUserSetupId: Int,
        val isDashboardSelectorEnabled: Boolean,
        val isDashboardDropdownDisabled: Boolean,
        val isAreaSelectorEnabled: Boolean,
        val isProblemTypeSelectorEnabled: Boolean,
        val isAssetTypeSelectorEnabled: Boolean,
        val isAssetTypeSelectorVisible: Boolean,
        val isProblemCodeSelectorEnabled: Boolean,
        val isProblemCodeSelectorVisible: Boolean,
        val locationNotes: List<String>,
        val selectedDashboard: Dashboard?,
        val dashboardTitle: String,
        val loadedDashboards: List<Dashboard>,
        val selectedArea: IssueArea?,
        val areaTitle: String,
        val areas: List<IssueArea>,
        val selectedProblemType: IssueProblemType?,
        val problemTypeTitle: String,
        val problemTypes: List<IssueProblemType>,
        val selectedAssetType: IssueAssetType?,
        val assetTypeTitle: String,
        val assetTypes: List<IssueAssetType>,
        val selectedProblemCode: IssueProblemCode?,
        val problemCodeTitle: String,
        val problemCodes: List<IssueProblemCode>,
        val serviceRequestInfo: ServiceRequestInfo?
    )
}
