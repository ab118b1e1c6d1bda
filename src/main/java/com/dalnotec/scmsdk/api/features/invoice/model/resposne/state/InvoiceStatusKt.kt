/*
 * Resolves a status by key, ignoring case; "approved" gives APPROVED, and unmatched text gives
 * UNKNOWN.
 */
@file:JvmName("InvoiceStatusKt")

package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

fun Any.findInvoicesStatus(value: String): InvoiceStatus =
    InvoiceStatus.values().firstOrNull { it.key.equals(value, true) } ?: InvoiceStatus.UNKNOWN
