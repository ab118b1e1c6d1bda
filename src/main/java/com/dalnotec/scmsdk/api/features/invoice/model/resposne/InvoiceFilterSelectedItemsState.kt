/*
 * Expresses a filter selection as either every item or an explicit subset of chosen items.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem

sealed interface InvoiceFilterSelectedItemsState {
    object All : InvoiceFilterSelectedItemsState
    data class Part(val items: List<SelectedItem>) : InvoiceFilterSelectedItemsState
}
