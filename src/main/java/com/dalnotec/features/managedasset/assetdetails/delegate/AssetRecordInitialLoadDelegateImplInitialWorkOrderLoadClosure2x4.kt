package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

/**
 * State reducer run once the attachments are mapped. It stores them and lets later item changes
 * be saved; the loading flag is cleared on completion.
 */
internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x4(
    private val assetAttachmentsUi: List<AssetAttachmentUi>
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(
        state: AssetRecordDetailsViewModel.ViewState
    ): AssetRecordDetailsViewModel.ViewState {
        return state.copy(
            assetAttachmentsUi = assetAttachmentsUi,
            isSaveNotNeeded = false
        )
    }
}
