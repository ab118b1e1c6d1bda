/*
 * Reduces the selector's ViewState for a new area list: invoke returns a copy with the issue list,
 * areas, chosen area and area title replaced, and keeps all other fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * Stores the areas; the selector opens only when there is more than one to choose from.
 */
internal class AssetIssueSelectorViewModelFetchAreaClosure2(
    private val areas: List<IssueArea>,
    private val viewModel: AssetIssueSelectorViewModel,
    private val selectedArea: IssueArea?,
    private val issueList: IssueList
) : (ViewState) -> ViewState {
    /**
     * A null selectedArea passes a null name to getIssueFormattedName, and an empty list leaves
     * the selector disabled, just as a single area does.
     */
    override fun invoke(state: ViewState) = state.copy(
        issueList = issueList,
        areas = areas,
        isAreaSelectorEnabled = areas.size > 1,
        selectedArea = selectedArea,
        areaTitle = viewModel.getIssueFormattedName(IssueRequestCode.AREA, selectedArea?.name)
    )
}
