/*
 * Copies an invoice attachment's name, URI and date into the API model field for field, with no
 * conversion.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.data.model.invoices.InvoiceAttachmentData

class InvoicesAttachmentMapper {

    fun map(model: InvoiceAttachmentData) = InvoiceAttachment(
        name = model.name,
        uri = model.uri,
        date = model.date
    )
}
