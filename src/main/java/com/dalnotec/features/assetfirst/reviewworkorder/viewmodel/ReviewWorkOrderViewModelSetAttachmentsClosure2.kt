/*
 * Reducer for ViewState: given a state, it returns a copy with only the attachments replaced by
 * the list captured when this was built.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class ReviewWorkOrderViewModelSetAttachmentsClosure2(private val attachments: List<Attachment>)
    : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        return it.copy(attachments = attachments)
    }
}
