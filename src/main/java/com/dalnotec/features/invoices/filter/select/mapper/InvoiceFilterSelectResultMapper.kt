/*
 * Converts selections made on the paginated select screen back into SDK types. One map narrows a
 * full item list down to the chosen items. The other turns a SelectedItemsState into an
 * InvoiceFilterSelectedItemsState. Both return their items marked as selected.
 */
package com.dalnotec.features.invoices.filter.select.mapper

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import javax.inject.Inject

class InvoiceFilterSelectResultMapper @Inject constructor() {

    /**
     * Маппит данные для выставления постоянного состояния isSelected
     */
    fun map(
        itemsAll: List<SelectedItem>,
        selectedItemsState: SelectedItemsState
    ): List<SelectedItem> {
        // With All the id list is empty, so no item passes the filter below and the result is an
        // empty list.
        val ids: List<SelectedItemUi> = when (selectedItemsState) {
            SelectedItemsState.All -> emptyList()
            is SelectedItemsState.Part -> selectedItemsState.items
        }
        // An item is kept when its numeric id, as text, equals some chosen UI id, e.g. id 7
        // matches "7". Kept items are copied with isSelected set to true, whatever their earlier
        // flag.
        return itemsAll
            .filter { selectedItem ->
                ids.any { it.id == selectedItem.id.toString() }
            }
            .map {
                it.copy(isSelected = true)
            }
    }

    /**
     * Маппит состояние выбора
     */
    fun map(
        selectedItemsState: SelectedItemsState
    ): InvoiceFilterSelectedItemsState {
        return when (selectedItemsState) {
            SelectedItemsState.All -> InvoiceFilterSelectedItemsState.All
            is SelectedItemsState.Part -> {
                InvoiceFilterSelectedItemsState.Part(
                    items = selectedItemsState.items.map {
                        SelectedItem(
                            id = it.id.toIntOrNull() ?: 0,
                            value = it.name,
                            isSelected = true
                        )
                    }
                )
            }
        }
    }
}
