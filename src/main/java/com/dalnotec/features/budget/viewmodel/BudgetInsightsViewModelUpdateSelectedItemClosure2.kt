/*
 * A state reducer that records the captured selector item as the selected one in a copy of the
 * ViewState, keeping the rest unchanged.
 */
package com.dalnotec.features.budget.viewmodel

import com.dalnotec.features.budget.model.BudgetSelectorItem

internal class BudgetInsightsViewModelUpdateSelectedItemClosure2(
    private val selectedItem: BudgetSelectorItem
) : (BudgetInsightsViewModel.ViewState) -> BudgetInsightsViewModel.ViewState {

    override fun invoke(it: BudgetInsightsViewModel.ViewState): BudgetInsightsViewModel.ViewState {
        return it.copy(selectedItem = selectedItem)
    }

}
