/*
 * State reducer that returns a copy of the view state with uploadedAssetId replaced by the
 * captured list of ids.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetViewModelSendAssetAttachmentClosure3x1(
    private val uploadedAssetId: List<String>
) : Function1<CreateAssetViewModel.ViewState, CreateAssetViewModel.ViewState> {

    override fun invoke(state: CreateAssetViewModel.ViewState): CreateAssetViewModel.ViewState {
        return state.copy(uploadedAssetId = uploadedAssetId)
    }
}
