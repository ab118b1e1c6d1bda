/*
 * Passes the attachment whose remove action was tapped to the view model. This callback removes
 * nothing itself and leaves every list change to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x3(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : Function1<Attachment, Unit> {

    override fun invoke(attachment: Attachment) {
        viewModel.onRemoveAttachmentClicked(attachment)
    }

}
