/*
 * Records the outcome of a loaded page in the state: whether it was the last one, which page
 * number was loaded, and whether the create-asset action shows.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchViewModelLoadAssetsForWorkOrderClosure2(
    private val isLastPage: Boolean,
    private val assetsCount: Int,
    private val isCreateAssetEnabled: Boolean,
    private val pageNumber: Int
): (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        // The action shows only when it is enabled, the page is last and the count is positive;
        // for example, a last page with zero assets hides it.
        val isCreateAssetVisible = isCreateAssetEnabled && isLastPage && assetsCount > 0

        return state.copy(
            isLastPage = isLastPage,
            isCreateAssetActionVisible = isCreateAssetVisible,
            loadedPageNumber = pageNumber)
    }
}
