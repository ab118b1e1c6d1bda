/*
 * Suspend block that fetches the issues for a scanned asset's type at a given location from the
 * view model's issue list repository.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadAssetIssueListAssetIssueListClosure2x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val location: LocationsPage.Location,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetIssue> {

    override suspend operator fun invoke(scope: CoroutineScope): List<AssetIssue> {
        // Passes the location's subscriber id and id, the asset type, and the dashboard id from
        // current state. When no dashboard is selected, that last argument is null.
        return viewModel.issueListRepository
            .getIssueListItemsByAssetType(location.subscriberId, asset.type, location.id, viewModel.stateValue.dashboard?.id)
    }
}
