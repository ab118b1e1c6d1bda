/*
 * Suspending function object that loads the captured work order's budget through the view model's
 * loadBudget, always with the fiscal period type PERIOD; it ignores the scope argument.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import kotlinx.coroutines.CoroutineScope

internal class ProposalDetailsViewModelOnBudgetInsideClickedClosure1x1x1(
        private val viewModel: ProposalDetailsViewModel,
        private val workOrderId: Int
) : suspend (CoroutineScope) -> WorkOrderBudget? {

    override suspend fun invoke(scope: CoroutineScope): WorkOrderBudget? =
        viewModel.loadBudget(FiscalPeriodType.PERIOD, workOrderId)
}
