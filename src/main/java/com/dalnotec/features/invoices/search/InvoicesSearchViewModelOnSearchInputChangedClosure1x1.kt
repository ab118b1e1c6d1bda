/*
 * Builds a state update that shows the clear action only while the search text is non-empty.
 */
package com.dalnotec.features.invoices.search

internal class InvoicesSearchViewModelOnSearchInputChangedClosure1x1(
    private val search: String
) : (InvoicesSearchViewModel.ViewState) -> InvoicesSearchViewModel.ViewState {
    override fun invoke(
        viewState: InvoicesSearchViewModel.ViewState
    ): InvoicesSearchViewModel.ViewState {
        // An empty string hides the action; a single character shows it.
        return viewState.copy(isClearActionVisible = search.isNotEmpty())
    }
}
