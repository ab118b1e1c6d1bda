/*
 * Rejection reasons keyed by integer code, with a reverse lookup in the companion.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoiceRejectionReasonType(val value: Int) {
    CUSTOM(0),
    WORKORDER_NOT_INVOICEABLE(1),
    INVOICE_REQUIRES_CORRECTION(2),
    OTHER(3);

    companion object {
        /**
         * Unmatched codes fall back to OTHER, because this enum has no UNKNOWN entry.
         */
        fun findInvoiceRejectionReasonType(value: Int): InvoiceRejectionReasonType =
            InvoiceRejectionReasonType.values().firstOrNull { it.value == value } ?: OTHER
    }
}
