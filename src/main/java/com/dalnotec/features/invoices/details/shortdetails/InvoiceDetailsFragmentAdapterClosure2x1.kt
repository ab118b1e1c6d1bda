/*
 * Wraps the view model as a one-argument function, so a caller can pass an attachment straight to
 * onAttachmentClicked.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.features.invoices.attachments.model.AttachmentData

internal class InvoiceDetailsFragmentAdapterClosure2x1(
    private val viewModel: InvoiceDetailsViewModel
) : (AttachmentData) -> Unit {

    override fun invoke(attachment: AttachmentData) {
        viewModel.onAttachmentClicked(attachment)
    }
}
