package com.dalnotec.scmsdk.data.core.local.invoices

import com.squareup.sqldelight.TransactionWithoutReturn

/**
 * Transaction body that drops provider ids not in the given list from every stored filter row. An
 * empty list clears the providers of every row.
 */
internal class InvoiceFiltersLocalDataSourceImplRemoveOldIdsOfProvidersClosure2x1(
    private val dataSource: InvoiceFiltersLocalDataSourceImpl,
    private val ids: List<Int>
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Keep only the provider ids that are still present in the given list
        dataSource.filterQueries.getFilters().executeAsList().map {
            // Each check scans the list, so for n stored ids and m given ids the cost is n times
            // m.
            it.copy(providers = it.providers.filter { id -> id in ids })
        }.forEach {
            dataSource.filterQueries.insertFilters(it)
        }
    }
}
