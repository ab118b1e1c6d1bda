/*
 * A state reducer that returns a ViewState copy whose filter action title is the captured string,
 * with other fields left as they were.
 */
package com.dalnotec.features.budget.viewmodel

internal class BudgetInsightsViewModelUpdateFilterActionTitleClosure2(
    private val filterActionTitle: String
) : (BudgetInsightsViewModel.ViewState) -> BudgetInsightsViewModel.ViewState {

    override fun invoke(it: BudgetInsightsViewModel.ViewState): BudgetInsightsViewModel.ViewState {
        return it.copy(filterActionTitle = filterActionTitle)
    }

}
