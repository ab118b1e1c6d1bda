/*
 * Reducer that rebuilds the attachmentsUi part of ViewState from the captured comment attachments,
 * using the view model's attachment delegate. Every other field of the state is copied over
 * unchanged.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem

internal class ReviewWorkOrderViewModelSetAttachmentsUiClosure2(private val viewModel: ReviewWorkOrderViewModel,
                                                                private val commentAttachments: List<AttachmentItem>)
    : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        val state = viewModel.attachmentDelegate.setAttachmentsUi(commentAttachments, true)
        return it.copy(attachmentsUi = state)
    }
}
