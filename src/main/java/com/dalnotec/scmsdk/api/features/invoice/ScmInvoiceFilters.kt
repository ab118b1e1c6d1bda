/*
 * Declares the contract for managing saved invoice filters. Callers watch the whole filter list as
 * a Flow from subscribe, read one filter by id, and change it through suspend methods keyed by
 * filterId. Every method except subscribe is a suspend function, so it must be called from a
 * coroutine.
 */
package com.dalnotec.scmsdk.api.features.invoice

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import kotlinx.coroutines.flow.Flow

interface ScmInvoiceFilters {

    fun subscribe(): Flow<List<InvoicesFilter>>

    suspend fun getFilter(filterId: Int): InvoicesFilter

    suspend fun resetFilter(filterId: Int)
    /**
     * Takes no id and returns nothing, so the new filter's id is not handed back to the caller.
     */
    suspend fun addNewFilter()
    suspend fun removeFilter(filterId: Int)
    suspend fun applyFilter(filterId: Int)

    suspend fun updateName(filterId: Int, name: String)
    suspend fun updateSortBy(filterId: Int, sortByName: String)
    suspend fun updateMonthsAgo(filterId: Int, monthsAgo: Int)
    /**
     * Statuses and assignedTo take plain SelectedItem lists, while providers, districts, trades
     * and categories take an InvoiceFilterSelectedItemsState.
     */
    suspend fun updateStatuses(filterId: Int, statuses: List<SelectedItem>)
    suspend fun updateProviders(filterId: Int, providers: InvoiceFilterSelectedItemsState)
    /**
     * Minimum and maximum amounts are passed as String, not as numbers.
     */
    suspend fun updateMinAmount(filterId: Int, minAmount: String)
    suspend fun updateMaxAmount(filterId: Int, maxAmount: String)
    suspend fun updateAssignedTo(filterId: Int, assignedTo: List<SelectedItem>)
    suspend fun updateDistricts(filterId: Int, districts: InvoiceFilterSelectedItemsState)
    suspend fun updateTrades(filterId: Int, trades: InvoiceFilterSelectedItemsState)
    suspend fun updateCategories(filterId: Int, categories: InvoiceFilterSelectedItemsState)

    suspend fun refreshInvoicesFiltersData()
}
