package com.dalnotec.scmsdk.data.core.local.invoices

import com.squareup.sqldelight.TransactionWithoutReturn

/**
 * Transaction body that drops district ids not in the given set from every stored filter row. An
 * empty set clears the districts of every row.
 */
internal class InvoiceFiltersLocalDataSourceImplRemoveOldIdsOfDistrictsClosure2x1(
    private val dataSource: InvoiceFiltersLocalDataSourceImpl,
    private val ids: Set<String>
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Keep only the district ids that are still present in the given set
        dataSource.filterQueries.getFilters().executeAsList().map {
            // Order of the remaining ids is kept, and duplicates survive if they are in the set.
            it.copy(districts = it.districts.filter { id -> id in ids })
        }.forEach {
            dataSource.filterQueries.insertFilters(it)
        }
    }
}
