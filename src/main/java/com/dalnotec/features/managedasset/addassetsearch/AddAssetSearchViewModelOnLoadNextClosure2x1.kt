/*
 * Marks a next-page load as started: it puts the paging loading rows into the state and stores the
 * page number about to be requested.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.extensions.onPagingLoading

internal class AddAssetSearchViewModelOnLoadNextClosure2x1(
    private val nextPageNumber: Int
) : (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        return state.copy(
            pagingStates = onPagingLoading(),
            nextPageNumber = nextPageNumber
        )
    }
}
