/*
 * Declares local storage for saved invoice filters. It covers lookup and counting, inserting
 * filters, marking one as the default, updating each field by filter id, and pruning stale trade,
 * category, district and provider ids. A Flow exposes the whole filter list to observers, so every
 * update below can reach subscribers without a separate read.
 */
package com.dalnotec.scmsdk.data.datasources.local.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import kotlinx.coroutines.flow.Flow

internal interface InvoiceFiltersLocalDataSource {

	suspend fun getDefaultFilter(): InvoiceFilterData?
	suspend fun getFilter(filterId: Int): InvoiceFilterData?
	suspend fun getFiltersCount(): Int
	suspend fun getMaxFilterId(): Int
	suspend fun isDefaultFilter(filterId: Int): Boolean

	suspend fun insertFilter(model: InvoiceFilterData)
	suspend fun setDefaultFilter(filterId: Int)
	suspend fun remove(filterId: Int)
	suspend fun clear()

	suspend fun updateName(filterId: Int, name: String)
	suspend fun updateTrades(filterId: Int, trades: List<Int>)
	suspend fun updateMonthsAgo(filterId: Int, monthsAgo: Int)
	/**
	 * Min and max amounts are passed as Strings, not numbers, so any parsing or validation happens
	 * outside this interface.
	 */
	suspend fun updateMinAmount(filterId: Int, minAmount: String)
	suspend fun updateMaxAmount(filterId: Int, maxAmount: String)
	suspend fun updateSortBy(filterId: Int, sortBy: String)
	suspend fun updateStatuses(filterId: Int, statuses: List<String>)
	suspend fun updateCategories(filterId: Int, categories: List<Int>)
	suspend fun updateDistricts(filterId: Int, districts: List<String>)
	suspend fun updateProviders(filterId: Int, providers: List<Int>)
	suspend fun updateAssignedTo(filterId: Int, assignedTo: List<String>)

	/**
	 * Each removeOldIdsOf method takes the ids to strip. Districts use a Set of Strings while the
	 * others use Int lists, matching the element types of the matching update methods above.
	 */
	suspend fun removeOldIdsOfTrades(ids: List<Int>)
	suspend fun removeOldIdsOfCategories(ids: List<Int>)
	suspend fun removeOldIdsOfDistricts(ids: Set<String>)
	suspend fun removeOldIdsOfProviders(ids: List<Int>)

	fun subscribe(): Flow<List<InvoiceFilterData>>

}
