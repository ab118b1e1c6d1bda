/*
 * State reducer that empties pagingStates and copies every other ViewState field as it is.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal object SelectAssetViewModelOnCompletionClosure1x1 : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return state.copy(pagingStates = emptyList())
    }
}
