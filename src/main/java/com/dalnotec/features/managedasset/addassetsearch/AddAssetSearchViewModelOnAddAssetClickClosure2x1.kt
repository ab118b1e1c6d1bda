/*
 * Singleton state step that sets isLoading to true and copies every other field unchanged from the
 * given state.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchViewModelOnAddAssetClickClosure2x1: (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        return state.copy(isLoading = true)
    }
}
