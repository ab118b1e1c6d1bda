/*
 * A state reducer that swaps in a new list of budget rows, which may mix BudgetUi and StatusUi,
 * and keeps every other ViewState field.
 */
package com.dalnotec.features.budget.viewmodel

import com.dalnotec.features.budget.model.WorkOrderBudgetsUi

internal class BudgetInsightsViewModelUpdateBudgetsClosure2(
    private val workOrdersBudgetsUi: List<WorkOrderBudgetsUi>
) : (BudgetInsightsViewModel.ViewState) -> BudgetInsightsViewModel.ViewState {

    override fun invoke(it: BudgetInsightsViewModel.ViewState): BudgetInsightsViewModel.ViewState {
        return it.copy(workOrdersBudgetsUi = workOrdersBudgetsUi)
    }

}
