/*
 * State reducer that sets assetIdPhoto in a ViewState. Passing null clears it, and every other
 * field is carried over unchanged.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelSetAssetIdPhotoClosure(
    private val assetIdPhoto: Int?
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            assetIdPhoto = assetIdPhoto,
        )
    }
}
