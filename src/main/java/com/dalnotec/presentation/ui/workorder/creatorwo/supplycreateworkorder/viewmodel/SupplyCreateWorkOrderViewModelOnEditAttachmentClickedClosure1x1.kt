/*
 * Marks which attachment is being edited by storing its id in the state's editedAttachmentId,
 * copying all other fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderViewModelOnEditAttachmentClickedClosure1x1(
    private val attachment: Attachment
) : (ViewState) -> ViewState {

    /**
     * Only the id is kept, not the Attachment object itself.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(
        editedAttachmentId = attachment.id
    )
}
