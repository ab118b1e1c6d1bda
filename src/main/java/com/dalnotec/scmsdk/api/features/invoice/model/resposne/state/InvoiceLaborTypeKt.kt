/*
 * Resolves a labor type by integer code; null or unmatched codes give UNKNOWN.
 */
@file:JvmName("InvoiceLaborTypeKt")

package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

fun Any.findInvoiceLaborType(value: Int?): InvoiceLaborType =
    InvoiceLaborType.values().firstOrNull { it.value == value } ?: InvoiceLaborType.UNKNOWN
