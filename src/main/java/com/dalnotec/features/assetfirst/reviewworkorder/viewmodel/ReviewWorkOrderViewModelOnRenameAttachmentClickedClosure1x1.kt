/*
 * State reducer that marks which attachment is being renamed by copying the view state with that
 * attachment's id, leaving every other field unchanged.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class ReviewWorkOrderViewModelOnRenameAttachmentClickedClosure1x1(
    private val editedAttachment: Attachment,
) : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

    override fun invoke(viewState: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState =
        viewState.copy(editedAttachmentId = editedAttachment.id)
}
