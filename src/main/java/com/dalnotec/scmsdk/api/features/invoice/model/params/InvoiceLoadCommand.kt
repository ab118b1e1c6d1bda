/*
 * Holds the two load commands, INIT and NEXT, that callers pass to ScmInvoices.getInvoices.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.params

enum class InvoiceLoadCommand {
    INIT,
    NEXT
}
