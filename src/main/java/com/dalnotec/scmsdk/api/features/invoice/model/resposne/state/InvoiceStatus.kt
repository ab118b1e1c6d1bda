/*
 * Invoice statuses keyed by display text; lookups ignore case and fall back to UNKNOWN.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoiceStatus(val key: String) {
    OPEN("Open"),
    ON_HOLD("On Hold"),
    APPROVED("Approved"),
    REJECTED("Rejected"),
    REVIEWED("Reviewed"),
    PAID("Paid"),
    DISPUTED("Disputed"),
    UNKNOWN("Unknown")
}
