/*
 * Bundles an invoice's attachments, its information model and an optional intelligence model into
 * one invoice details data variant; intelligenceUi may be null.
 */
package com.dalnotec.features.invoices.details

import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.details.fulldetails.model.IntelligenceUi
import com.dalnotec.features.invoices.details.fulldetails.model.InvoiceInformationUi

data class FullDetailsDataUi(val attachments: List<AttachmentData>,
                             val invoiceInformationUi: InvoiceInformationUi,
                             val intelligenceUi: IntelligenceUi?) : InvoiceDetailsDataUi
