/*
 * Hands the attachment chosen for editing to the view model's edit handler. The callback does no
 * editing and keeps no reference to the attachment afterwards.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x4(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : Function1<Attachment, Unit> {

    override fun invoke(attachment: Attachment) {
        viewModel.onEditAttachmentClicked(attachment)
    }

}
