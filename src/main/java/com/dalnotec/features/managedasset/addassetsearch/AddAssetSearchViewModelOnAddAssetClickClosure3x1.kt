/*
 * Singleton state step that sets isLoading back to false, leaving every other field as it was in
 * the given state.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchViewModelOnAddAssetClickClosure3x1: (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        return state.copy(isLoading = false)
    }
}
