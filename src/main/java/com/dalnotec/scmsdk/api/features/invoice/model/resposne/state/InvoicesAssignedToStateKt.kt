/*
 * Resolves an assignment filter by exact key; an unmatched key throws NoSuchElementException.
 */
@file:JvmName("InvoicesAssignedToStateKt")

package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

fun Any.findInvoicesAssignedTo(value: String): InvoicesAssignedToState {
    return InvoicesAssignedToState.values().first { it.key == value }
}
