/*
 * A suspend block that loads the budget for the captured fiscal period and hands the result,
 * possibly null, back to its caller.
 */
package com.dalnotec.features.budget.viewmodel

import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import kotlinx.coroutines.CoroutineScope

internal class BudgetInsightsViewModelOnFilterSelectedWorkOrdersBudgetsUiClosure1x1(
    private val model: BudgetInsightsViewModel,
    private val fiscalPeriodTime: FiscalPeriodType
) : suspend (CoroutineScope) -> WorkOrderBudget? {

    override suspend fun invoke(scope: CoroutineScope): WorkOrderBudget? {
        // The work order id is read from the view model's params each time the block runs, not
        // when it is built.
        val workOrderId = model.params.budget.workOrderId

        return model.loadBudget(fiscalPeriodTime, workOrderId)
    }
}
