/*
 * Reducer that records a chosen asset type in a CreateAssetViewModel.ViewState as a TextSelectItem
 * built from a captured id and name.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem

internal class CreateAssetViewModelLoadAssetTypeAttributesClosure2x1(
    private val selectedItemId: Int,
    private val selectedItemName: String
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * Only the id and name come from outside, and the other three arguments are the same literals
     * in every item built here.
     */
    override fun invoke(
        state: CreateAssetViewModel.ViewState
    ): CreateAssetViewModel.ViewState = state.copy(
        selectedAssetType = TextSelectItem(
            selectedItemId,
            selectedItemName,
            false,
            "",
            ""
        )
    )

}
