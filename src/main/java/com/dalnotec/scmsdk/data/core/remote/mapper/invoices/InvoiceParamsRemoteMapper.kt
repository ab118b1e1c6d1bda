/*
 * Builds InvoicesRemoteParams in one of two ways: from a full InvoicesFilter with paging given by
 * the caller, or as a lookup by invoice number with fixed paging and no sort. The filter path
 * hands each group of SelectedItem choices to a top-level extension, which turns it into selected
 * values or ids, a sort key with its direction, or an assignee code. In the result, an empty list
 * means that field does not narrow the request.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesAssignedToState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesFilterSort
import com.dalnotec.scmsdk.data.core.remote.models.params.invoices.InvoicesRemoteParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.AssignedToInternalCodes
import com.dalnotec.scmsdk.domain.logic.invoices.model.InvoicesSortDirection

internal class InvoiceParamsRemoteMapper {

    /**
     * Limit and offset pass through unchanged. invoiceNumber stays null, so this path never
     * narrows the request by invoice number.
     */
    fun map(filter: InvoicesFilter, limit: Int, offset: Int): InvoicesRemoteParams {
        // Throws NoSuchElementException if no sort item is selected or if the selected value
        // matches no InvoicesFilterSort key, because both lookups use first.
        val sortBy: InvoicesRemoteParams.SortBy = filter.sortBy.mapSortByToRemote()
        val monthsAgo: Int = filter.monthsAgo
        val amountMin: String? = filter.minAmount.amountOrNull()
        val amountMax: String? = filter.maxAmount.amountOrNull()
        val status: List<String> = filter.statuses.mapStatusToRemote()
        val whomId: Int? = filter.assignedTo.mapAssignToToRemote()
        val regionIds: List<String> = filter.districts.mapListToRemote()
        val regionCodes: List<String> = filter.trades.mapListToRemote()
        val categories: List<String> = filter.categories.mapListToRemote()
        val partnerIds: List<Int> = filter.providers.mapProvidersToRemote()

        val params: InvoicesRemoteParams.Filter = InvoicesRemoteParams.Filter(
            monthsAgo = monthsAgo,
            minAmount = amountMin,
            maxAmount = amountMax,
            status = status,
            whomId = whomId,
            regionIds = regionIds,
            regionCodes = regionCodes,
            categories = categories,
            partnerIds = partnerIds,
            invoiceNumber = null
        )

        return InvoicesRemoteParams(
            limit = limit,
            offset = offset,
            sortBy = sortBy,
            params = params
        )
    }

    /**
     * Searches by number alone: the last 12 months, up to 10000 results from offset 0, no sort,
     * and every other filter empty or null.
     */
    fun map(invoiceNumber: String): InvoicesRemoteParams {
        val params: InvoicesRemoteParams.Filter = InvoicesRemoteParams.Filter(
            monthsAgo = PARAM_MONTHS_AGO,
            minAmount = null,
            maxAmount = null,
            status = emptyList(),
            whomId = null,
            regionIds = emptyList(),
            regionCodes = emptyList(),
            categories = emptyList(),
            partnerIds = emptyList(),
            invoiceNumber = invoiceNumber
        )

        return InvoicesRemoteParams(
            limit = PARAM_LIMIT,
            offset = PARAM_OFFSET,
            sortBy = null,
            params = params
        )
    }

    /**
     * Turns commas into dots for the remote, e.g. "12,50" becomes "12.50". An empty field becomes
     * null rather than an empty string.
     */
    private fun String.amountOrNull(): String? {
        return replace(",", ".").ifEmpty { null }
    }

    companion object {
        private const val PARAM_LIMIT = 10000
        private const val PARAM_MONTHS_AGO = 12
        private const val PARAM_OFFSET = 0
    }
}

/**
 * Example: with 3 items and 2 selected, the 2 selected values are sent. With 3 of 3 selected, or
 * with none selected, the result is an empty list.
 */
private fun List<SelectedItem>.mapListToRemote(): List<String> {
    val items: List<SelectedItem> = filter { it.isSelected }
    // Every item selected means no filtering
    if (size == items.size) return emptyList()

    return items.map { it.value }
}

/**
 * Only the All state means no filter here. A Part state sends its selected values even when every
 * item in it is selected.
 */
private fun InvoiceFilterSelectedItemsState.mapListToRemote(): List<String> {
    return when (this) {
        is InvoiceFilterSelectedItemsState.All -> emptyList()
        is InvoiceFilterSelectedItemsState.Part -> items.filter { it.isSelected }.map { it.value }
    }
}

/**
 * Uses the same all-or-none rule as the list version of mapListToRemote, but returns numeric ids
 * instead of values.
 */
private fun List<SelectedItem>.mapProvidersToRemote(): List<Int> {
    val items: List<SelectedItem> = filter { it.isSelected }
    // Every item selected means no filtering
    if (size == items.size) return emptyList()

    return items.map { it.id }
}

private fun List<SelectedItem>.mapSortByToRemote(): InvoicesRemoteParams.SortBy {
    val selectedValue: String = first { it.isSelected }.value
    val invoicesFilterSort: InvoicesFilterSort = InvoicesFilterSort.values().first { it.key == selectedValue }
    // The when has no else branch, so any new InvoicesFilterSort constant needs a direction here
    // before the code compiles. DATE sorts descending and every other key ascending.
    val sortDirection: String = when (invoicesFilterSort) {
        InvoicesFilterSort.DATE -> InvoicesSortDirection.DESC.key
        InvoicesFilterSort.AMOUNT,
        InvoicesFilterSort.TRADE,
        InvoicesFilterSort.STATUS -> InvoicesSortDirection.ASC.key
    }

    return InvoicesRemoteParams.SortBy(
        sortBy = selectedValue,
        sortDirection = sortDirection
    )
}

/**
 * Has no all-selected shortcut: every selected status is sent, and the list is empty only when
 * nothing is selected.
 */
private fun List<SelectedItem>.mapStatusToRemote(): List<String> {
    return filter { it.isSelected }.map { it.value }
}

private fun List<SelectedItem>.mapAssignToToRemote(): Int? {
    val selectedValue: List<String> = filter { it.isSelected }.map { it.value }
    // Remote ids: -1 for the current user, -3 for unassigned, none for anyone
    return when {
        selectedValue.contains(InvoicesAssignedToState.ASSIGNED_ANYONE.key) -> null
        selectedValue.contains(InvoicesAssignedToState.ASSIGNED_TO_ME.key) -> AssignedToInternalCodes.ASSIGNED_TO_ME
        selectedValue.contains(InvoicesAssignedToState.UNASSIGNED.key) -> AssignedToInternalCodes.UNASSIGNED
        else -> null
    }
}
