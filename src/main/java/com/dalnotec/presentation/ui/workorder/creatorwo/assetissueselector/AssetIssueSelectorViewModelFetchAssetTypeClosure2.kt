/*
 * Reduces the selector's ViewState for a new asset type list: invoke returns a copy with the issue
 * list, asset types, chosen type and its title replaced, and leaves other fields untouched.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * Stores the asset types of the area and problem type; the selector opens only with more than one.
 */
internal class AssetIssueSelectorViewModelFetchAssetTypeClosure2(
    private val assetTypes: List<IssueAssetType>,
    private val viewModel: AssetIssueSelectorViewModel,
    private val selectedAssetType: IssueAssetType?,
    private val issueList: IssueList
) : (ViewState) -> ViewState {
    /**
     * For example, two asset types enable the selector, while one or none leave it off; a null
     * selectedAssetType gives getIssueFormattedName a null name.
     */
    override fun invoke(state: ViewState) = state.copy(
        issueList = issueList,
        assetTypes = assetTypes,
        isAssetTypeSelectorEnabled = assetTypes.size > 1,
        selectedAssetType = selectedAssetType,
        assetTypeTitle = viewModel.getIssueFormattedName(IssueRequestCode.ASSET_TYPE, selectedAssetType?.name)
    )
}
