/*
 * Forwards each attachment click from the attachments list to the view model. The attachment is
 * passed unchanged, and the callback holds no state besides the view model reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x1(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : Function1<Attachment, Unit> {

    override fun invoke(attachment: Attachment) {
        viewModel.onAttachmentItemClicked(attachment)
    }

}
