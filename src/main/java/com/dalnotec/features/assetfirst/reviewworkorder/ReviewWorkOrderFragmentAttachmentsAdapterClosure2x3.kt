package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onRemoveAttachmentClicked with one Attachment argument; name and descriptor
 * strings must stay in step with the real method signature.
 */
internal class ReviewWorkOrderFragmentAttachmentsAdapterClosure2x3(
    receiver: ReviewWorkOrderViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    ReviewWorkOrderViewModel::class.java,
    "onRemoveAttachmentClicked",
    "onRemoveAttachmentClicked(Lcom/dalnotec/scsdk/domain/models/attachment/Attachment;)V",
    0
), Function1<Attachment, Unit> {

    /**
     * Receiver is always the view model passed in, so this cast always succeeds.
     */
    override fun invoke(p1: Attachment) {
        (receiver as ReviewWorkOrderViewModel).onRemoveAttachmentClicked(p1)
    }

}
