package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onRenameAttachmentClicked with one Attachment argument; the name and
 * descriptor strings must track any rename or signature change.
 */
internal class ReviewWorkOrderFragmentAttachmentsAdapterClosure2x6(
    receiver: ReviewWorkOrderViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    ReviewWorkOrderViewModel::class.java,
    "onRenameAttachmentClicked",
    "onRenameAttachmentClicked(Lcom/dalnotec/scsdk/domain/models/attachment/Attachment;)V",
    0
), Function1<Attachment, Unit> {

    /**
     * Cast is safe by construction, since only a view model is accepted.
     */
    override fun invoke(p1: Attachment) {
        (receiver as ReviewWorkOrderViewModel).onRenameAttachmentClicked(p1)
    }

}
