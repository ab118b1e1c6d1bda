package com.dalnotec.features.assetfirst.selectasset.viewmodel

/**
 * State reducer that sets only the isTakeGroupPhoto flag in a ViewState and copies every other
 * field unchanged.
 */
internal class SelectAssetViewModelSetTakeGroupPhotoClosure(
    private val isTakeGroupPhoto: Boolean
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            isTakeGroupPhoto = isTakeGroupPhoto,
        )
    }
}
