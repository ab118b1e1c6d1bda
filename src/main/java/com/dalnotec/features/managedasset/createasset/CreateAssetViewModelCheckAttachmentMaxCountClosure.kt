/*
 * Reducer that puts a captured list of action buttons into a CreateAssetViewModel.ViewState.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.uikit.adapters.ActionDataUi

internal class CreateAssetViewModelCheckAttachmentMaxCountClosure(
    private val actions: List<ActionDataUi>
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * The whole actionButtons list is replaced, and no filtering or counting of actions happens
     * here.
     */
    override fun invoke(
        state: CreateAssetViewModel.ViewState
    ): CreateAssetViewModel.ViewState = state.copy(actionButtons = actions)

}
