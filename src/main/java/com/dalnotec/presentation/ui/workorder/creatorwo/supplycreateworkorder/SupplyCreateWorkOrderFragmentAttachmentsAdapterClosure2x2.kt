/*
 * Sends a tapped video attachment straight to the view model's video click handler. No check is
 * made here that the attachment is actually a video.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x2(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : Function1<Attachment, Unit> {

    override fun invoke(attachment: Attachment) {
        viewModel.onVideoItemClicked(attachment)
    }

}
