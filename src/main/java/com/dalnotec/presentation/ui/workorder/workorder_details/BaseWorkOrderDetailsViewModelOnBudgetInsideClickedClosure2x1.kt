/*
 * Suspending function object that loads the current work order's budget through the view model,
 * using the PERIOD fiscal period type. The result is nullable, so callers must handle a missing
 * budget.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelOnBudgetInsideClickedClosure2x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> WorkOrderBudget? {
    override suspend fun invoke(scope: CoroutineScope): WorkOrderBudget? =
        viewModel.loadBudget(FiscalPeriodType.PERIOD, viewModel.workOrder.id)
}
