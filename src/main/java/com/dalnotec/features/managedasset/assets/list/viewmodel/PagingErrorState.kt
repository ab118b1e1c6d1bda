/*
 * Reducer that ends initial loading and sets the paging states that the view model derives from
 * the given error, which may be null.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class PagingErrorState(
    private val model: AssetListViewModel,
    private val error: Throwable?
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(
        isInitialLoading = false,
        pagingStates = model.getPagingStates(error)
    )
}
