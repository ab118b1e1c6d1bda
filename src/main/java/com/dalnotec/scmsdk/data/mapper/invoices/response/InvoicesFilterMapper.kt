/*
 * Builds the InvoicesFilter shown to the user from a saved filter and the option lists passed in,
 * flagging each option as selected when the saved filter holds it. Trades, categories and
 * providers take their ids and labels from the passed maps. Statuses, assigned-to choices and sort
 * orders come from fixed enum values and get ids counted up from FIRST_ITEM_ID. Districts come
 * only from the saved names and are wrapped as All or Part. The two flags decide which statuses
 * are offered.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesAssignedToState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesFilterSort
import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData

internal class InvoicesFilterMapper {

    companion object {
        /**
         * Base for ids given to list-built items, so the first item gets 100, the second 101, and
         * so on.
         */
        private const val FIRST_ITEM_ID = 100
    }

    fun map(
        model: InvoiceFilterData,
        trades: Map<Int, String>,
        categories: Map<Int, String>,
        providers: Map<Int, String>,
        isMliUser: Boolean,
        isTaxValidation: Boolean
    ): InvoicesFilter {
        // Each map entry becomes one item, selected when the saved filter lists its key; items
        // follow the map's iteration order.
        val modelTrades = trades.map { SelectedItem(it.key, it.value, model.trades.contains(it.key)) }
        val modelCategories = categories.map { SelectedItem(it.key, it.value, model.categories.contains(it.key)) }
        val modelProviders = providers.map { SelectedItem(it.key, it.value, model.providers.contains(it.key)) }

        // Every saved district is marked selected, since none other are known here; an empty list
        // becomes All, not an empty Part. Example: ["North", "South"] gives ids 100 and 101.
        val modelDistricts = model.districts.mapIndexed { index, districtName ->
            SelectedItem(FIRST_ITEM_ID + index, districtName, true)
        }.wrapFilterSelectItemStatePagination { it }

        // Add order sets both display order and ids. With both flags false: OPEN 100, APPROVED
        // 101, REJECTED 102, PAID 103, ON_HOLD 104. If isMliUser is true, REVIEWED takes 101 and
        // each later id moves up by one, so a status id differs between flag settings.
        val availableInvoiceStatus = mutableListOf<InvoiceStatus>().apply {
            add(InvoiceStatus.OPEN)
            if (isMliUser) add(InvoiceStatus.REVIEWED)
            add(InvoiceStatus.APPROVED)
            if (isTaxValidation) add(InvoiceStatus.DISPUTED)
            add(InvoiceStatus.REJECTED)
            add(InvoiceStatus.PAID)
            add(InvoiceStatus.ON_HOLD)
        }
        // Selection compares status key strings, not ids, so shifting ids do not change what is
        // selected.
        val modelInvoiceStatuses = availableInvoiceStatus.mapIndexed { index, invoiceStatus ->
            SelectedItem(FIRST_ITEM_ID + index, invoiceStatus.key, model.statuses.contains(invoiceStatus.key))
        }
        val modelInvoiceAssignedTo = InvoicesAssignedToState.values().mapIndexed { index, invoiceStatus ->
            SelectedItem(FIRST_ITEM_ID + index, invoiceStatus.key, model.assignedTo.contains(invoiceStatus.key))
        }

        // An option is selected only when its key equals model.sortBy exactly; a sortBy matching
        // no key leaves every option unselected.
        val modelInvoiceSorts = InvoicesFilterSort.values().mapIndexed { index, invoiceStatus ->
            SelectedItem(FIRST_ITEM_ID + index, invoiceStatus.key, model.sortBy == invoiceStatus.key)
        }

        return InvoicesFilter(
            id = model.id,
            isDefault = model.isDefault,
            name = model.name,
            sortBy = modelInvoiceSorts,
            assignedTo = modelInvoiceAssignedTo,
            districts = modelDistricts,
            trades = modelTrades,
            providers = modelProviders,
            categories = modelCategories,
            statuses = modelInvoiceStatuses,
            monthsAgo = model.monthsAgo,
            minAmount = model.minAmount,
            maxAmount = model.maxAmount
        )
    }
}

// An empty selection means that all items are selected.
private fun <T> Collection<T>.wrapFilterSelectItemStatePagination(transform: (T) -> SelectedItem): InvoiceFilterSelectedItemsState {
    // Items keep the order of the source collection.
    return if (this.isEmpty()) InvoiceFilterSelectedItemsState.All
    else InvoiceFilterSelectedItemsState.Part(map { selectedElement ->
        transform.invoke(selectedElement)
    })
}
