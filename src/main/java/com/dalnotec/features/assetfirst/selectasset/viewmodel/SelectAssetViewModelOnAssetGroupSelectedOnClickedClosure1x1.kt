/*
 * State reducer that empties both asset lists, raw and UI, and copies every other ViewState field
 * unchanged.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal object SelectAssetViewModelOnAssetGroupSelectedOnClickedClosure1x1 : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return state.copy(
            assetWithAttachment = emptyList(),
            assetWithAttachmentUi = emptyList()
        )
    }
}
