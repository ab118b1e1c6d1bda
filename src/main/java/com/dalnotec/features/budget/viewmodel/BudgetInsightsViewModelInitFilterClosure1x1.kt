/*
 * A state reducer that takes a ViewState and returns a copy whose filter items are the captured
 * list, with every other field unchanged.
 */
package com.dalnotec.features.budget.viewmodel

import com.dalnotec.features.budget.model.BudgetSelectorItem

internal class BudgetInsightsViewModelInitFilterClosure1x1(
    private val filterItems: List<BudgetSelectorItem>
) : (BudgetInsightsViewModel.ViewState) -> BudgetInsightsViewModel.ViewState {

    override fun invoke(state: BudgetInsightsViewModel.ViewState): BudgetInsightsViewModel.ViewState {
        return state.copy(filterItems = filterItems)
    }

}
