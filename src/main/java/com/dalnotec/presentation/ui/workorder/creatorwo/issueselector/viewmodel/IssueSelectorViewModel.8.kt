package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

/**
 * Holds the issue selector's screen state as one immutable ViewState, so a change means building a
 * new copy rather than editing fields in place. Only typePageTitle must be supplied. Every other
 * field has a default that describes a screen before anything loads: all selectors and the Done
 * button start disabled, no progress shows, and lists, selections and titles start empty. The
 * problem type, asset type and problem code selectors are the exceptions: they start visible, so
 * hiding any of them has to be set explicitly. defaultUserSetupId starts at 0.
 */
class IssueSelectorViewModel : ViewModel(),
    ViewStateDelegate,
    IssueSelectionDelegate {

    // The issue selector's flags, titles, selections and option lists.
    data class ViewState(
        val typePageTitle: String,
        val isDecisionTreeDashFeature: Boolean = false,
        val isDoNotDispatchFeature: Boolean = false,
        val isProgressVisible: Boolean = false,
        val enableLocationNotes: Boolean = false,
        val isProblemTypeSelectorVisible: Boolean = true,
        val isButtonDoneEnabled: Boolean = false,
        val defaultUserSetupId: Int = 0,
        val isDashboardSelectorEnabled: Boolean = false,
        val isDashboardDropdownDisabled: Boolean = false,
        val isAreaSelectorEnabled: Boolean = false,
        val isProblemTypeSelectorEnabled: Boolean = false,
        val isAssetTypeSelectorEnabled: Boolean = false,
        val isAssetTypeSelectorVisible: Boolean = true,
        val isProblemCodeSelectorEnabled: Boolean = false,
        val isProblemCodeSelectorVisible: Boolean = true,
        val locationNotes: List<String> = emptyList(),
        val selectedDashboard: com.dalnotec.scsdk.domain.models.Dashboard? = null,
        val dashboardTitle: String = "",
        val loadedDashboards: List<com.dalnotec.scsdk.domain.models.Dashboard> = emptyList(),
        val selectedArea: IssueArea? = null,
        val areaTitle: String = "",
        val areas: List<IssueArea> = emptyList(),
        val selectedProblemType: IssueProblemType? = null,
        val problemTypeTitle: String = "",
        val problemTypes: List<IssueProblemType> = emptyList(),
        val selectedAssetType: IssueAssetType? = null,
        val assetTypeTitle: String = "",
        val assetTypes: List<IssueAssetType> = emptyList(),
        val selectedProblemCode: IssueProblemCode? = null,
        val problemCodeTitle: String = "",
        val problemCodes: List<IssueProblemCode> = emptyList(),
        val serviceRequestInfo: ServiceRequestInfo? = null
    )
}
