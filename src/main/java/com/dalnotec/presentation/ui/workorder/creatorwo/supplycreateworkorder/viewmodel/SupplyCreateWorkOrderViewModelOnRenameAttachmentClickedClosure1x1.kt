/*
 * State reducer that records which attachment is being renamed by keeping only its id.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderViewModelOnRenameAttachmentClickedClosure1x1(
    private val editedAttachment: Attachment
) : (SupplyCreateWorkOrderViewModel.ViewState) -> SupplyCreateWorkOrderViewModel.ViewState {
    /**
     * copy replaces only editedAttachmentId and carries every other ViewState field over
     * unchanged.
     */
    override fun invoke(state: SupplyCreateWorkOrderViewModel.ViewState): SupplyCreateWorkOrderViewModel.ViewState  =
        state.copy(
            editedAttachmentId = editedAttachment.id
        )
}
