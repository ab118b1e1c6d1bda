/*
 * Turns SDK selected items into UI items for the paginated select screen, for a given
 * InvoiceSelectItemType. Both public map methods send each item through mapToSelectedItemUi, which
 * picks the id and the display name. The two overloads differ only in how isSelected is decided
 * and in how they wrap the result.
 */
package com.dalnotec.features.invoices.filter.select.mapper

import com.dalnotec.features.invoices.filter.ext.getName
import com.dalnotec.features.invoices.filter.ext.isSelectedAll
import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import javax.inject.Inject

class InvoiceFilterSelectMapper @Inject constructor(
    val resourceProvider: ResourceProvider
) {

    fun map(
        model: List<SelectedItem>,
        selectItemType: InvoiceSelectItemType
    ): List<SelectedItemUi> {
        // Computed once before mapping. When true, it overrides each item's own isSelected flag,
        // so every returned item comes out selected.
        val isSelectedAll = model.isSelectedAll()
        return model.map {
            mapToSelectedItemUi(
                model = it,
                selectItemType = selectItemType,
                isSelected = if (isSelectedAll) {
                    true
                } else {
                    it.isSelected
                }
            )
        }
    }

    fun map(
        model: InvoiceFilterSelectedItemsState?,
        selectItemType: InvoiceSelectItemType
    ): SelectedItemsState {
        return when (model) {
            // A missing state is treated as an empty partial selection, not as All.
            null -> SelectedItemsState.Part(emptyList())
            InvoiceFilterSelectedItemsState.All -> SelectedItemsState.All
            is InvoiceFilterSelectedItemsState.Part -> {
                SelectedItemsState.Part(
                    items = model.items.map {
                        // Here each item keeps its own flag; there is no select-all override as in
                        // the list overload.
                        mapToSelectedItemUi(
                            model = it,
                            selectItemType = selectItemType,
                            isSelected = it.isSelected
                        )
                    }
                )
            }
        }
    }

    private fun mapToSelectedItemUi(
        model: SelectedItem,
        selectItemType: InvoiceSelectItemType,
        isSelected: Boolean
    ): SelectedItemUi {
        // Districts are identified by their value string, and every other type by its numeric id
        // as text, e.g. id 15 becomes "15".
        val id = when (selectItemType) {
            InvoiceSelectItemType.DISTRICT -> {
                model.value
            }
            else -> model.id.toString()
        }

        return SelectedItemUi(
            id = id,
            name = model.getName(
                resourceProvider = resourceProvider,
                selectItemType = selectItemType
            ),
            isSelected = isSelected
        )
    }
}
