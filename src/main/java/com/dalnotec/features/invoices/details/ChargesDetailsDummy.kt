/*
 * Holds one isMismatched flag as an invoice details data variant.
 */
package com.dalnotec.features.invoices.details

data class ChargesDetailsDummy(val isMismatched: Boolean) : InvoiceDetailsDataUi
