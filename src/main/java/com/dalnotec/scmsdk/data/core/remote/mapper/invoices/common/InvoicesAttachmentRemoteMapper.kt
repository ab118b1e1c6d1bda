/*
 * Converts a remote invoice attachment into its data model. Name and uri pass through unchanged,
 * so their nullability carries over, and only date goes through orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoiceAttachmentRemote
import com.dalnotec.scmsdk.data.model.invoices.InvoiceAttachmentData

internal class InvoicesAttachmentRemoteMapper {

    fun map(model: InvoiceAttachmentRemote) = InvoiceAttachmentData(
            name = model.name,
            uri = model.uri,
            date = model.date.orEmpty()
    )
}
