/*
 * State reducer that sets only the isTakeAssetPhoto flag in a ViewState and copies every other
 * field unchanged.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelSetTakeAssetPhotoClosure(
    private val isTakeAssetPhoto: Boolean
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            isTakeAssetPhoto = isTakeAssetPhoto,
        )
    }
}
