/*
 * Suspending lambda that queries issues for one asset type and location, passing subscriber and
 * dashboard ids from the view model's state.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import kotlinx.coroutines.CoroutineScope

internal class SelectAssetViewModelLoadIssueListIssueListClosure2x1(
    private val viewModel: SelectAssetViewModel,
    private val assetType: String,
    private val locationId: Int
) : suspend (CoroutineScope) -> List<AssetIssue> {

    override suspend fun invoke(scope: CoroutineScope): List<AssetIssue> {
        // Both ids are read from stateValue when invoked, not at construction; the scope argument
        // is unused.
        return viewModel.issueListRepository.getIssueListItemsByAssetType(viewModel.stateValue.subscriberId, assetType, locationId, viewModel.stateValue.selectedDashboardId)
    }
}
