/*
 * Stores saved invoice filters in the local SQLDelight database and converts between database rows
 * and filter data models with the injected mapper. Reads return either a flow of the whole table,
 * a single filter, or an aggregate; the update methods each write one field of the filter with the
 * given id. The four pruning methods read every filter, keep only ids from the given collection,
 * and write each filter back inside one transaction. One shared mutex serializes these rewrites
 * with the minimum and maximum amount updates.
 */
package com.dalnotec.scmsdk.data.core.local.invoices

import com.dalnotec.scmsdk.data.core.local.mapper.invoices.InvoiceFilterLocalMapper
import com.dalnotec.scmsdk.data.datasources.local.invoices.InvoiceFiltersLocalDataSource
import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterQueries
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("RemoveExplicitTypeArguments")
internal class InvoiceFiltersLocalDataSourceImpl(
    internal val filterQueries: InvoiceFilterQueries,
    internal val filterMapper: InvoiceFilterLocalMapper
) : InvoiceFiltersLocalDataSource {

    companion object {
        private const val DEFAULT_FILTER_ID = 0
    }

    /**
     * Not reentrant, so code that already holds it must not call another method that locks it.
     */
    private val mutex = Mutex()

    /**
     * Queries the table again on each change and emits the full mapped list, including an empty
     * list when no filters exist.
     */
    override fun subscribe(): Flow<List<InvoiceFilterData>> {
        return filterQueries.getFilters()
            .asFlow()
            .mapToList()
            .map { it.map(filterMapper::mapLocalToData) }
    }

    /**
     * Returns null when no row has this id.
     */
    override suspend fun getFilter(filterId: Int): InvoiceFilterData? {
        return filterQueries.getFilterById(filterId)
            .executeAsOneOrNull()?.let(filterMapper::mapLocalToData)
    }

    override suspend fun getDefaultFilter(): InvoiceFilterData? {
        return filterQueries.getDefault()
            .executeAsOneOrNull()?.let(filterMapper::mapLocalToData)
    }

    /**
     * Falls back to 0 when there is no row or the MAX aggregate is null, as on an empty table. For
     * example, ids 3 and 7 give 7, and an empty table gives 0.
     */
    override suspend fun getMaxFilterId(): Int {
        return filterQueries.getMaxFilterId().executeAsOneOrNull()?.MAX?.toInt() ?: DEFAULT_FILTER_ID
    }

    override suspend fun getFiltersCount(): Int {
        // A missing count is replaced through the project's orEmpty extension for Int.
        return filterQueries.getFiltersCount().executeAsOneOrNull()?.toInt().orEmpty()
    }

    override suspend fun remove(filterId: Int) {
        filterQueries.delete(filterId)
    }

    override suspend fun clear() {
        filterQueries.deleteAll()
    }

    override suspend fun insertFilter(model: InvoiceFilterData) {
        filterQueries.insertFilters(filterMapper.mapDataToLocal(model))
    }

    /**
     * Returns false both for a filter that is not the default and for an id with no row.
     */
    override suspend fun isDefaultFilter(filterId: Int): Boolean {
        return filterQueries.getFilterById(filterId).executeAsOneOrNull()?.isDefault ?: false
    }

    override suspend fun setDefaultFilter(filterId: Int) {
        // Clearing the old default and setting the new one commit together, so the table is never
        // left with both steps half-applied and other readers never see the state between them.
        filterQueries.transaction {
            filterQueries.removeOldDefault()
            filterQueries.setDefault(filterId)
        }
    }

    override suspend fun updateName(filterId: Int, name: String) {
        filterQueries.setName(name, filterId)
    }

    override suspend fun updateMonthsAgo(filterId: Int, monthsAgo: Int) {
        filterQueries.setMonthsAgo(monthsAgo, filterId)
    }

    override suspend fun updateMinAmount(filterId: Int, minAmount: String) {
        // Takes the lock used by the pruning methods, so this write cannot fall between their read
        // of a filter and their rewrite of it.
        mutex.withLock {
            filterQueries.setMinAmount(minAmount, filterId)
        }
    }

    override suspend fun updateMaxAmount(filterId: Int, maxAmount: String) {
        // Shares the pruning lock for the same reason as the minimum amount update.
        mutex.withLock {
            filterQueries.setMaxAmount(maxAmount, filterId)
        }
    }

    override suspend fun updateSortBy(filterId: Int, sortBy: String) {
        filterQueries.setSortBy(sortBy, filterId)
    }

    override suspend fun updateStatuses(filterId: Int, statuses: List<String>) {
        filterQueries.setStatuses(statuses, filterId)
    }

    override suspend fun updateAssignedTo(filterId: Int, assignedTo: List<String>) {
        filterQueries.setAssignedTo(assignedTo, filterId)
    }

    override suspend fun updateDistricts(filterId: Int, districts: List<String>) {
        filterQueries.setDistricts(districts, filterId)
    }

    override suspend fun updateTrades(filterId: Int, trades: List<Int>) {
        filterQueries.setTrades(trades, filterId)
    }

    override suspend fun updateProviders(filterId: Int, providers: List<Int>) {
        filterQueries.setProviders(providers, filterId)
    }

    override suspend fun updateCategories(filterId: Int, categories: List<Int>) {
        filterQueries.setCategories(categories, filterId)
    }

    // Keeps in every stored filter only the trade ids that are still present in [ids].
    override suspend fun removeOldIdsOfTrades(ids: List<Int>) {
        mutex.withLock {
            // The read and all rewrites form one transaction, so the filters are replaced from a
            // single consistent snapshot.
            filterQueries.transaction {
                // A copy keeps every other column of the row unchanged. Only the rebuilt row is
                // passed back to insertFilters.
                filterQueries.getFilters().executeAsList()
                    .map { filter ->
                        filter.copy(
                            trades = filter.trades.filter { filterTrade ->
                                filterTrade in ids
                            }
                        )
                    }.forEach { filter -> filterQueries.insertFilters(filter) }
            }
        }
    }

    /**
     * Keeps only category ids found in ids. For example, categories [1, 2, 5] with ids [2, 5, 9]
     * become [2, 5], and an empty ids list empties every filter's categories.
     */
    override suspend fun removeOldIdsOfCategories(ids: List<Int>) {
        mutex.withLock {
            filterQueries.transaction {
                filterQueries.getFilters().executeAsList()
                    .map { filter ->
                        filter.copy(
                            categories = filter.categories.filter { filterCategory ->
                                filterCategory in ids
                            }
                        )
                    }.forEach { filter -> filterQueries.insertFilters(filter) }
            }
        }
    }

    /**
     * Same process for districts, matched by string in a set. For example, ["a", "b"] with ids
     * {"b"} becomes ["b"].
     */
    override suspend fun removeOldIdsOfDistricts(ids: Set<String>) {
        mutex.withLock {
            filterQueries.transaction {
                filterQueries.getFilters().executeAsList()
                    .map { filter ->
                        filter.copy(
                            districts = filter.districts.filter { filterDistrict ->
                                filterDistrict in ids
                            }
                        )
                    }.forEach { filter -> filterQueries.insertFilters(filter) }
            }
        }
    }

    /**
     * Same process for provider ids. Filters whose providers are all still present are written
     * back unchanged.
     */
    override suspend fun removeOldIdsOfProviders(ids: List<Int>) {
        mutex.withLock {
            filterQueries.transaction {
                filterQueries.getFilters().executeAsList()
                    .map { filter ->
                        filter.copy(
                            providers = filter.providers.filter { filterProvider ->
                                filterProvider in ids
                            }
                        )
                    }.forEach { filter -> filterQueries.insertFilters(filter) }
            }
        }
    }
}
