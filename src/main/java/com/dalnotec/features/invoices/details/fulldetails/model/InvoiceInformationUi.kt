/*
 * Carries display values for an invoice and its work order; most fields are nullable, while the
 * work order description is styled text.
 */
package com.dalnotec.features.invoices.details.fulldetails.model

import android.text.SpannedString

data class InvoiceInformationUi(
    val invoiceDescription: String,
    val projectId: String?,
    val posted: String?,
    val openBy: String?,
    val proposal: InvoiceProposalUi?,
    val priority: String?,
    val woDescription: SpannedString,
    val woPurchaseOrder: String?,
    val woId: Int,
    val woTrackingNumber: String,
    val woNte: String?,
    val woCompleted: String?,
    val woCalledBy: String?,
    val woAssignee: String?
)
