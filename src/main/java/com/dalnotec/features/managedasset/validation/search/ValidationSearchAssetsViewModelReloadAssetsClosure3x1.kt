package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModel.ViewState

/**
 * Stateless reducer that only turns loading off, leaving every other field of the state as it was.
 */
internal object ValidationSearchAssetsViewModelReloadAssetsClosure3x1 : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = false)
    }
}
