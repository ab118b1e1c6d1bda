/*
 * State reducer that installs a new issue-area list with its selected area and sets
 * needRefreshAssetMenu, so the asset menu is flagged for a refresh whenever the areas change;
 * other fields carry over.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueArea

internal class IssueSelectorScanViewModelSetIssueAreasClosure2(
    private val issueAreas: List<IssueArea>,
    private val issueArea: IssueArea,
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            issueAreas = issueAreas,
            selectedIssueArea = issueArea,
            needRefreshAssetMenu = true,
        )
    }
}
