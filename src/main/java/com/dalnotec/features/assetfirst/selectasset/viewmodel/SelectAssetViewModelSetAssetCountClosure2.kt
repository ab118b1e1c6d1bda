/*
 * State reducer that replaces only assetsCount in a ViewState and copies every other field
 * unchanged.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelSetAssetCountClosure2(
    private val itemsCount: Int
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    /**
     * The count is stored as given. A value of zero is what the no-results message check treats as
     * an empty list.
     */
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            assetsCount = itemsCount
        )
    }
}
