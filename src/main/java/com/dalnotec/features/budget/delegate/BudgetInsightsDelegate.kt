/*
 * Contract for loading a work order's budget for a fiscal period and turning it into the rows
 * shown in budget insights.
 */
package com.dalnotec.features.budget.delegate

import com.dalnotec.features.budget.model.WorkOrderBudgetsUi
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget

interface BudgetInsightsDelegate {
	
	suspend fun getWorkOrderBudgetsUi(
			currentBudget: WorkOrderBudget,
			fiscalPeriodTime: FiscalPeriodType,
			isDateFormatMobileEnabled: Boolean,
			flowType: BudgetInsightsFlowType
	): List<WorkOrderBudgetsUi>
	
	/**
	 * The nullable result lets an implementation report that no budget was found.
	 */
	suspend fun loadBudget(fiscalPeriodType: FiscalPeriodType, workOrderId: Int): WorkOrderBudget?
}
