/*
 * Runs a text search for the view model. A blank query records the text without loading, while any
 * other query shows the searching state and loads the first page from index 0. Both paths end by
 * publishing the result list.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.lifecycle.viewModelScope
import com.dalnotec.features.managedasset.validation.search.model.UnableToValidateItem
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetsUi
import kotlinx.coroutines.CoroutineScope

internal class ValidationSearchAssetsViewModelSearchAssetsByTextClosure3(
    private val searchText: String,
    private val viewModel: ValidationSearchAssetsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val assetsUi = if (searchText.isBlank()) {
                // Both reduce calls use viewModelScope rather than the scope passed to invoke.
                reduce(scope = viewModelScope, action = EmptySearchState(searchText))
                ValidationAssetsUi(0, emptyList())
            } else {
                reduce(scope = viewModelScope, action = SearchingState(searchText))
                val assets = loadAssetsForValidation(searchText, 0)
                assets.mapAssets()
            }

            // After the last page, the list ends with the "unable to validate" entry
            val assetsList = assetsUi.assets.toMutableList()
            // isLastPage decides from the total count; when it holds, the list has one more entry
            // than assetsUi.count.
            if (isLastPage(assetsUi.count)) {
                assetsList.add(UnableToValidateItem())
            }

            reduce(viewModelScope, SearchAssetsResultState(assetsList, assetsUi))
        }
    }
}
