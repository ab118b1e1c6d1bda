/*
 * Resolves a charge unit by its integer code; null or unmatched codes give UNKNOWN.
 */
@file:JvmName("InvoiceChargeUnitTypeKt")

package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

fun Any.findInvoiceLineItemUnitType(value: Int?): InvoiceChargeUnitType =
    InvoiceChargeUnitType.values().firstOrNull { it.value == value } ?: InvoiceChargeUnitType.UNKNOWN
