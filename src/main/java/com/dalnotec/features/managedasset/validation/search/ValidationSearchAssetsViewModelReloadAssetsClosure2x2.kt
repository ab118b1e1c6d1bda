/*
 * Reducer that applies reload results. It stores the last-page flag, the asset count and
 * newAssetsUi as the displayed list. Search-label visibility comes from the separate assets list,
 * not from newAssetsUi.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetItem

internal class ValidationSearchAssetsViewModelReloadAssetsClosure2x2(
    private val assets: List<ValidationAssetItem>,
    private val isLastPage: Boolean,
    private val newAssetsUi: List<ValidationAssetItem>,
    private val assetCount: Int
) : (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(
        state: ValidationSearchAssetsViewModel.ViewState
    ): ValidationSearchAssetsViewModel.ViewState {
        // For example, if assets is empty and newAssetsUi holds 3 items, the label is visible and
        // 3 items are shown. The two lists are checked independently.
        return state.copy(
            isLastPage = isLastPage,
            assets = newAssetsUi,
            assetCount = assetCount,
            isSearchLabelVisible = assets.isEmpty()
        )
    }
}
