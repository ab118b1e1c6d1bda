/*
 * Serves saved invoice filters from a local store and turns each one into an InvoicesFilter by
 * pairing it with the current trades, categories, providers and two user flags. Every read that
 * returns a filter goes through mapInvoicesFilter, so each read loads those lookup lists again.
 * Writes and updates go straight to the local source: new filters pass through a params-to-data
 * mapper first, and SelectedItem lists are reduced to their value or their id depending on the
 * field. The refresh calls hand the given ids or district names to the local source's old-id
 * removal calls. The class holds no state of its own beyond the injected sources and mappers.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.invoices.InvoiceFiltersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterDataParamsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterMapper
import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceFilterParams
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.tools.extension.orFalse

import kotlinx.coroutines.flow.Flow

internal class InvoicesFilterRepositoryImpl(
    private val filterLocalDataSource: InvoiceFiltersLocalDataSource,
    private val invoicesFilterMapper: InvoicesFilterMapper,
    private val invoicesFilterDataParamsMapper: InvoicesFilterDataParamsMapper,
    private val categoriesLocalDataSource: CategoriesLocalDataSource,
    private val subscribersLocalDataSource: SubscribersLocalDataSource,
    private val providersLocalDataSource: ProvidersLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource
) : InvoicesFilterRepository {

    override fun subscribe(): Flow<List<InvoicesFilter>> {
        // The wrapper gets this repository as well as the source flow. mapInvoicesFilter is
        // internal rather than private, so code elsewhere in the module, such as this wrapper, can
        // call it.
        return InvoicesFilterRepositoryImplSubscribeInlinedMapClosure(filterLocalDataSource.subscribe(), this)
    }

    override suspend fun getFilter(filterId: Int): InvoicesFilter? {
        // Returns null when the local source has no filter with this id. Otherwise the stored data
        // is built into a full InvoicesFilter.
        return filterLocalDataSource.getFilter(filterId)?.let { mapInvoicesFilter(it) }
    }

    override suspend fun getDefaultFilter(): InvoicesFilter? {
        // Same pattern as getFilter: null when no filter is marked default, otherwise mapped.
        return filterLocalDataSource.getDefaultFilter()?.let { mapInvoicesFilter(it) }
    }

    /**
     * Suspends while it reads four local sources on every call. The user is read twice, once for
     * each flag. If there is no user, both flags fall back to false through orFalse.
     */
    internal suspend fun mapInvoicesFilter(
        model: InvoiceFilterData
    ): InvoicesFilter {
        return invoicesFilterMapper.map(
            model,
            subscribersLocalDataSource.getTrades(),
            categoriesLocalDataSource.getCategories(),
            providersLocalDataSource.getProviders()
                .toList().sortedWith(InvoicesFilterRepositoryImplMapInvoicesFilterInlinedSortedByClosure()).toMap(),
            userLocalDataSource.getUser()?.isMliUser.orFalse(),
            userLocalDataSource.getUser()?.isInvoicesTaxValidation.orFalse()
        )
    }

    override suspend fun getMaxFilterId(): Int {
        return filterLocalDataSource.getMaxFilterId()
    }

    override suspend fun getFiltersCount(): Int {
        return filterLocalDataSource.getFiltersCount()
    }

    override suspend fun addFilter(filter: InvoiceFilterParams) {
        // The domain params are converted to the stored data form before insertion. The id that
        // results is decided by the mapper and the local source.
        filterLocalDataSource.insertFilter(
            invoicesFilterDataParamsMapper.map(filter)
        )
    }

    override suspend fun isDefaultFilter(filterId: Int): Boolean {
        return filterLocalDataSource.isDefaultFilter(filterId)
    }

    override suspend fun setDefaultFilter(filterId: Int) {
        filterLocalDataSource.setDefaultFilter(filterId)
    }

    override suspend fun removeFilter(filterId: Int) {
        filterLocalDataSource.remove(filterId)
    }

    override suspend fun updateName(filterId: Int, name: String) {
        filterLocalDataSource.updateName(filterId, name)
    }

    override suspend fun updateMonthsAgo(filterId: Int, monthsAgo: Int) {
        filterLocalDataSource.updateMonthsAgo(filterId, monthsAgo)
    }

    override suspend fun updateMinAmount(filterId: Int, minAmount: String) {
        filterLocalDataSource.updateMinAmount(filterId, minAmount)
    }

    override suspend fun updateMaxAmount(filterId: Int, maxAmount: String) {
        filterLocalDataSource.updateMaxAmount(filterId, maxAmount)
    }

    override suspend fun updateSortBy(filterId: Int, sortBy: String) {
        filterLocalDataSource.updateSortBy(filterId, sortBy)
    }

    override suspend fun updateStatuses(filterId: Int, statuses: List<SelectedItem>) {
        // Statuses, assignees and districts are stored by each item's value, while trades,
        // providers and categories below are stored by id. Swapping these would save keys the
        // mapper cannot match.
        filterLocalDataSource.updateStatuses(filterId, statuses.map { it.value })
    }

    override suspend fun updateAssignedTo(filterId: Int, assignedTo: List<SelectedItem>) {
        filterLocalDataSource.updateAssignedTo(filterId, assignedTo.map { it.value })
    }

    override suspend fun updateDistricts(filterId: Int, districts: List<SelectedItem>) {
        filterLocalDataSource.updateDistricts(filterId, districts.map { it.value })
    }

    override suspend fun updateTrades(filterId: Int, trades: List<SelectedItem>) {
        filterLocalDataSource.updateTrades(filterId, trades.map { it.id })
    }

    override suspend fun updateProviders(filterId: Int, providers: List<SelectedItem>) {
        filterLocalDataSource.updateProviders(filterId, providers.map { it.id })
    }

    override suspend fun updateCategories(filterId: Int, categories: List<SelectedItem>) {
        filterLocalDataSource.updateCategories(filterId, categories.map { it.id })
    }

    override suspend fun refreshTrades(ids: List<Int>) {
        // Forwards the given trade ids unchanged. Which ids are removed from saved filters depends
        // on removeOldIdsOfTrades.
        filterLocalDataSource.removeOldIdsOfTrades(ids)
    }

    override suspend fun refreshCategories(ids: List<Int>) {
        filterLocalDataSource.removeOldIdsOfCategories(ids)
    }

    override suspend fun refreshDistricts(districts: Set<String>) {
        // Districts are keyed by strings, so a Set of names is passed here instead of a list of
        // ints.
        filterLocalDataSource.removeOldIdsOfDistricts(districts)
    }

    override suspend fun refreshProviders(ids: List<Int>) {
        filterLocalDataSource.removeOldIdsOfProviders(ids)
    }
}
