/*
 * Switches the view state to loading and hides the nothing-found message.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.list.InvoicesViewModel.ViewState
import com.dalnotec.features.invoices.list.model.LoadState

/**
 * Holds no data, so one shared instance serves every call.
 */
internal object InvoicesLoadDelegateImplShowProgressClosure : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(
                isNothingFoundVisible = false,
                loadState = LoadState.Loading
        )
    }
}
