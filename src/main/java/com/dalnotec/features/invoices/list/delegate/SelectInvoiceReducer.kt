/*
 * Builds a reducer that flips the selection of invoices matching one id and recomputes the
 * selection summary from the result.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.list.InvoicesViewModel
import com.dalnotec.features.invoices.list.InvoicesViewModel.ViewState

internal class SelectInvoiceReducer(
        private val model: InvoicesViewModel,
        private val delegate: InvoicesSelectDelegateImpl,
        invoiceId: Int
) : (ViewState) -> ViewState {

    private val invoiceId: Int = invoiceId
    /**
     * Example: with ids 1, 2 and 3 and only 2 selected, invoiceId 2 leaves none selected. An
     * unknown id leaves the list as it is, and every invoice sharing the id flips.
     */
    override fun invoke(state: ViewState): ViewState {
        // Toggles the selection of the matching invoice only
        val invoices = model.stateValue.invoices.map { invoice ->
            if (invoice.id == invoiceId) invoice.copy(isSelected = !invoice.isSelected)
            else invoice
        }

        return state.copy(
                invoices = invoices,
                selectState = delegate.selectStateMapper.map(
                        invoices,
                        model.stateValue.totalCount,
                        model.stateValue.totalAmount
                )
        )
    }
}
