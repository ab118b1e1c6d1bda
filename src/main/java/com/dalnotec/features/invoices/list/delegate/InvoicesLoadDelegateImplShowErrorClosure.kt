/*
 * Switches the view state to an error load state that carries the given label.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.list.InvoicesViewModel.ViewState
import com.dalnotec.features.invoices.list.model.LoadState

internal class InvoicesLoadDelegateImplShowErrorClosure(
        private val errorLabel: String
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // Hides the nothing-found message while the error shows. Other fields, including the
        // invoice list, are kept.
        return state.copy(
                isNothingFoundVisible = false,
                loadState = LoadState.Error(errorLabel)
        )
    }
}
