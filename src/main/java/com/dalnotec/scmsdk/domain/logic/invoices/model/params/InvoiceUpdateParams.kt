/*
 * Carries the values for updating one invoice: its id, category, GL code and extra GL codes, a
 * comment, and optional notify, email and rejection-reason fields defaulting to null.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.model.params

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode

data class InvoiceUpdateParams(
    val invoiceId: Int,
    val categoryName: String,
    val glCode: String,
    val additionalGlCodes: List<InvoiceAdditionalGlCode>?,
    val comment: String,
    val isNotifyProvider: Boolean? = null,
    val additionalEmails: List<String>? = null,
    val rejectionReasonId: Int? = null,
)
