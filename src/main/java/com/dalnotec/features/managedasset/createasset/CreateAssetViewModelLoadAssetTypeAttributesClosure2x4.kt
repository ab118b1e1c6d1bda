/*
 * Reducer that puts a captured list of refrigerant usage types into a
 * CreateAssetViewModel.ViewState.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

internal class CreateAssetViewModelLoadAssetTypeAttributesClosure2x4(
    private val usageTypes: List<TextSelect>
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * The list is stored under refrigerantUsageTypes and replaces the old value whole.
     */
    override fun invoke(
        state: CreateAssetViewModel.ViewState
    ): CreateAssetViewModel.ViewState = state.copy(refrigerantUsageTypes = usageTypes)

}
