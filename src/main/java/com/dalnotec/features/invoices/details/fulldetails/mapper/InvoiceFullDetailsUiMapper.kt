/*
 * Assembles the full invoice details UI model by handing each part to a narrower mapper. Every
 * attachment goes through the attachments mapper, and the invoice details go through the
 * information mapper, with the same date-format flag passed to both.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper

import com.dalnotec.features.invoices.details.FullDetailsDataUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import javax.inject.Inject

class InvoiceFullDetailsUiMapper @Inject constructor(
    private val attachmentsUiMapper: InvoiceAttachmentsUiMapper,
    private val invoiceInformationUiMapper: InvoiceInformationUiMapper
) {
    /**
     * Attachment order is kept as given, and an empty list yields an empty attachments list. The
     * third field is always passed as null.
     */
    fun map(
        details: InvoiceDetails,
        attachments: List<InvoiceAttachment>,
        isDateFormatMobileEnabled: Boolean
    ): FullDetailsDataUi =
        FullDetailsDataUi(
            attachments = attachments.map {
                attachmentsUiMapper.map(
                    it,
                    isDateFormatMobileEnabled
                )
            },
            invoiceInformationUi = invoiceInformationUiMapper.map(details, isDateFormatMobileEnabled),
            null
        )
}
