/*
 * Holds a proposal's id, number, and amount with its display label.
 */
package com.dalnotec.features.invoices.details.fulldetails.model

data class InvoiceProposalUi(
    val id: Int,
    val number: String,
    val amount: String,
    val amountLabel: String
)
