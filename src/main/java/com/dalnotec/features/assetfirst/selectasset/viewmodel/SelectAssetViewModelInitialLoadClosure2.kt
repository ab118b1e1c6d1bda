/*
 * State reducer that stores the captured search query and changes no other field.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

class SelectAssetViewModelInitialLoadClosure2(
    private val query: String
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        query = query
    )
}
