/*
 * Reducer for a finished search. It turns loading off, shows the given item list and hides the
 * search label. The total comes from assetsUi.count rather than the list size, so an appended
 * extra entry leaves the count unchanged. searchText and startIndex keep their values.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModel.ViewState
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetItem
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetsUi

internal class SearchAssetsResultState(
    private val assets: List<ValidationAssetItem>,
    private val assetsUi: ValidationAssetsUi
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(
            isLoading = false,
            assets = assets,
            assetCount = assetsUi.count,
            isSearchLabelVisible = false
        )
    }
}
