package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModel.ViewState

/**
 * Stateless reducer that clears the loading flag and leaves the rest of the state untouched; one
 * shared object serves every call.
 */
internal object ValidationSearchAssetsViewModelSearchAssetsByTextClosure2x1 : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = false)
    }
}
