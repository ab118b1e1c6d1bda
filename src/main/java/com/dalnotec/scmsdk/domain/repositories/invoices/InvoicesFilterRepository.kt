/*
 * Declares storage of saved invoice filters: a Flow of all filters, lookups by filter id, one
 * default filter and per-field updates that each take the filter id plus the new value. Amounts
 * are passed as strings, and multi-choice fields as SelectedItem lists. The refresh calls take
 * bare id lists, or district names as a Set, and no filter id.
 */
package com.dalnotec.scmsdk.domain.repositories.invoices

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceFilterParams
import kotlinx.coroutines.flow.Flow

interface InvoicesFilterRepository {
    fun subscribe(): Flow<List<InvoicesFilter>>

    /**
     * The result type is nullable, so callers must handle getting no filter back.
     */
    suspend fun getFilter(filterId: Int): InvoicesFilter?

    suspend fun getDefaultFilter(): InvoicesFilter?

    suspend fun getMaxFilterId(): Int

    suspend fun getFiltersCount(): Int

    suspend fun addFilter(filter: InvoiceFilterParams)

    suspend fun isDefaultFilter(filterId: Int): Boolean

    suspend fun setDefaultFilter(filterId: Int)

    suspend fun removeFilter(filterId: Int)

    suspend fun updateName(filterId: Int, name: String)

    suspend fun updateMonthsAgo(filterId: Int, monthsAgo: Int)

    suspend fun updateMinAmount(filterId: Int, minAmount: String)

    suspend fun updateMaxAmount(filterId: Int, maxAmount: String)

    suspend fun updateSortBy(filterId: Int, sortBy: String)

    suspend fun updateStatuses(filterId: Int, statuses: List<SelectedItem>)

    suspend fun updateAssignedTo(filterId: Int, assignedTo: List<SelectedItem>)

    suspend fun updateDistricts(filterId: Int, districts: List<SelectedItem>)

    suspend fun updateTrades(filterId: Int, trades: List<SelectedItem>)

    suspend fun updateProviders(filterId: Int, providers: List<SelectedItem>)

    suspend fun updateCategories(filterId: Int, categories: List<SelectedItem>)

    suspend fun refreshTrades(ids: List<Int>)

    suspend fun refreshCategories(ids: List<Int>)

    /**
     * Districts are given by name here, not by numeric id as trades, categories and providers are.
     */
    suspend fun refreshDistricts(districts: Set<String>)

    suspend fun refreshProviders(ids: List<Int>)
}
