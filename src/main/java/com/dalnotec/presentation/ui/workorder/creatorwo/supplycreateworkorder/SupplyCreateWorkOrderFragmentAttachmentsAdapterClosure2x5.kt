/*
 * Delivers the attachment picked for renaming to the view model's rename handler. No new name is
 * collected here; only the attachment itself is passed on.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x5(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : Function1<Attachment, Unit> {

    override fun invoke(attachment: Attachment) {
        viewModel.onRenameAttachmentClicked(attachment)
    }

}
