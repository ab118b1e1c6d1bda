package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

/**
 * Holds the issue selector screen as one ViewState and implements IssueSelectionDelegate for it.
 * ViewState is an immutable data class, so any change is made by building a new instance,
 * typically with copy(). The selection is a chain of dashboard, area, problem type, asset type and
 * problem code. Each level keeps its own nullable selected value, title and list of choices, so a
 * level can hold no selection while its list is still loaded. The state is kept in a ViewModel, so
 * it survives configuration changes.
 */
class IssueSelectorViewModel : ViewModel(), ViewStateDelegate, IssueSelectionDelegate {

    // State of the issue selector screen: selector flags, titles and loaded choices.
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

        val serviceRequestInfo: ServiceRequestInfo?,
    )

}
