package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

/**
 * State reducer run once the attachments are mapped. It stores them and clears the attachment
 * loading flag.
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
