package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState

/**
 * All yields an empty list rather than every item, so callers see "everything selected" as no
 * explicit selection.
 */
private fun InvoiceFilterSelectedItemsState.filterSelectedItems(): List<SelectedItem> {
    return when (this) {
        is InvoiceFilterSelectedItemsState.All -> emptyList()
        is InvoiceFilterSelectedItemsState.Part -> items
    }
}
