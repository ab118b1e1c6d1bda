package com.dalnotec.scmsdk.data.core.local.invoices

import com.squareup.sqldelight.TransactionWithoutReturn

/**
 * Transaction body that drops trade ids not in the given list from every stored filter row. An
 * empty list clears the trades of every row.
 */
internal class InvoiceFiltersLocalDataSourceImplRemoveOldIdsOfTradesClosure2x1(
    private val dataSource: InvoiceFiltersLocalDataSourceImpl,
    private val ids: List<Int>
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Keep only the trade ids that are still present in the given list
        dataSource.filterQueries.getFilters().executeAsList().map {
            // Rows are read in full and written back whole, so every other column is rewritten
            // unchanged.
            it.copy(trades = it.trades.filter { id -> id in ids })
        }.forEach {
            dataSource.filterQueries.insertFilters(it)
        }
    }
}
