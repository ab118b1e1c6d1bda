/*
 * A state reducer that records a loaded page: the last-page flag, the page number and a localized
 * count label built from the asset count.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.localization.R

internal class WorkOrderAssetViewModelLoadAssetsClosure2(
    private val model: WorkOrderAssetViewModel,
    private val assetsCount: Int,
    private val pageNumber: Int,
    private val query: String,
    private val isLastPage: Boolean
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {
    override fun invoke(state: WorkOrderAssetViewModel.ViewState): WorkOrderAssetViewModel.ViewState {
        // Only an unfiltered first page (page 0, empty query) resets the baseline total. For
        // example, page 0 with query "ab" keeps the earlier total.
        return state.copy(
            isLastPage = isLastPage,
            loadedPageNumber = pageNumber,
            assetCountLabel = model.resourceProvider.getString(R.string.managed_asset__asset_count, assetsCount),
            initialTotalCount = if (pageNumber == 0 && query.isEmpty()) assetsCount else state.initialTotalCount
        )
    }
}
