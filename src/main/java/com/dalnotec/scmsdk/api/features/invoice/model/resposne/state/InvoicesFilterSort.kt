/*
 * Invoice sort options; DATE's key is "InvoiceDate", not "Date".
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoicesFilterSort(val key: String) {
    AMOUNT("Amount"),
    DATE("InvoiceDate"),
    TRADE("Trade"),
    STATUS("Status"),
}
