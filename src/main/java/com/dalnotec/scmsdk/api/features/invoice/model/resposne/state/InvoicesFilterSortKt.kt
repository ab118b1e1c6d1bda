/*
 * Resolves a sort option by exact key; unmatched keys throw NoSuchElementException.
 */
@file:JvmName("InvoicesFilterSortKt")

package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

fun Any.findInvoicesFilterSort(value: String): InvoicesFilterSort {
    return InvoicesFilterSort.values().first { it.key == value }
}
