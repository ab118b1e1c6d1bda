/*
 * Reducer that stores the not-associated filter flag in the view state and changes nothing else.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelIsNotAssociatedChangedClosure2x1(
    private val isFilterNotAssociated: Boolean
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(it: AssetListViewModel.ViewState) =
        it.copy(
            isFilterNotAssociated = isFilterNotAssociated,
        )
}
