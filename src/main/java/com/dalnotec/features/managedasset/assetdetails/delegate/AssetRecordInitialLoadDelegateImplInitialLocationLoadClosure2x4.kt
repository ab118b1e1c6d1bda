package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x4(
    private val assetAttachmentsUi: List<AssetAttachmentUi>
) : (ViewState) -> ViewState {
    /**
     * Storing the attachments ends the load, so later item changes are saved from here on; the
     * loading flag is cleared on completion.
     */
    override fun invoke(it: ViewState): ViewState = it.copy(
        assetAttachmentsUi = assetAttachmentsUi,
        isSaveNotNeeded = false
    )
}
