/*
 * Reducer that puts a captured brand list into a CreateAssetViewModel.ViewState.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

internal class CreateAssetViewModelLoadAssetTypeAttributesClosure2x2(
    private val brands: List<TextSelect>
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * The brands field is replaced whole, and all other fields are left as copy keeps them.
     */
    override fun invoke(
        state: CreateAssetViewModel.ViewState
    ): CreateAssetViewModel.ViewState = state.copy(brands = brands)

}
