/*
 * Wraps the review view model as a one-argument function. Each attachment passed in goes to
 * onAttachmentItemClicked, and the call returns nothing.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

/**
 * Keeps only the view model that calls are forwarded to.
 */
internal class ReviewWorkOrderFragmentAttachmentsAdapterClosure2x1(
    private val receiver: ReviewWorkOrderViewModel,
) : Function1<Attachment, Unit> {

    override fun invoke(p1: Attachment) {
        (receiver as ReviewWorkOrderViewModel).onAttachmentItemClicked(p1)
    }

}
