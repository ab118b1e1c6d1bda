/*
 * Reducer that resets the list before a first-page load: it clears the rows and restarts paging at
 * page 0.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelInitialLoadClosure2x1(
    private val query: String?
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    /**
     * A null query becomes an empty search text through orEmpty.
     */
    override fun invoke(state: AssetListViewModel.ViewState) = state.copy(
        isInitialLoading = true,
        assetsUi = listOf(),
        searchText = query.orEmpty(),
        nextPageNumber = 0
    )
}
