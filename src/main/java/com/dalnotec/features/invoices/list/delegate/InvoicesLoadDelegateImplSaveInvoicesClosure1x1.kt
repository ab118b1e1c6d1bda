/*
 * Captures the results of one invoice load and, when applied, writes the list, totals, paging flag
 * and selection summary into the view state in a single copy.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.common.model.CurrencyUi
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.features.invoices.list.InvoicesViewModel.ViewState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState

internal class InvoicesLoadDelegateImplSaveInvoicesClosure1x1(
        private val invoicesState: InvoicesState,
        private val delegate: InvoicesLoadDelegateImpl,
        private val invoices: List<InvoiceUi>,
        private val totalCount: Int,
        private val totalAmount: Map<CurrencyUi, Float>
) : (ViewState) -> ViewState {

    /**
     * The nothing-found flag depends only on the captured list, so an empty page shows it even
     * when totalCount is nonzero. The selection summary is rebuilt from the new list and totals.
     */
    override fun invoke(state: ViewState) = state.copy(
            isNothingFoundVisible = invoices.isEmpty(),
            totalCount = totalCount,
            totalAmount = totalAmount,
            hasNext = invoicesState.hasNext,
            invoices = invoices,
            selectState = delegate.selectStateMapper.map(invoices, totalCount, totalAmount)
    )
}
