/*
 * Builds a reducer that sets the selection flag of every loaded invoice to one value, then
 * recomputes the selection summary through the shared mapper.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.list.InvoicesViewModel
import com.dalnotec.features.invoices.list.InvoicesViewModel.ViewState

internal class ChangeSelectAllReducer(
        private val model: InvoicesViewModel,
        private val delegate: InvoicesSelectDelegateImpl,
        isSelectedAll: Boolean
) : (ViewState) -> ViewState {

    private val isSelectedAll = isSelectedAll
    override fun invoke(state: ViewState): ViewState {
        // Invoices are read from the model's current state value, not from the state argument, and
        // an empty list stays empty.
        val invoices = model.stateValue.invoices.map { it.copy(isSelected = isSelectedAll) }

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
