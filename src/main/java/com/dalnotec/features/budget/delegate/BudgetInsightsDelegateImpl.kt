/*
 * Implements BudgetInsightsDelegate by handing work to injected collaborators: loadBudget fetches
 * from ScmWorkOrder and converts with WorkOrderBudgetMapper, and getWorkOrderBudgetsUi passes a
 * loaded budget to WorkOrdersBudgetsUiMapper to build the UI rows.
 */
package com.dalnotec.features.budget.delegate

import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.features.budget.model.WorkOrderBudgetsUi
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget

import javax.inject.Inject

class BudgetInsightsDelegateImpl @Inject constructor(
		private val workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
		private val workOrderBudgetMapper: WorkOrderBudgetMapper,
		private val scmWorkOrder: ScmWorkOrder
) : BudgetInsightsDelegate {
	
	/**
	 * A null from getWorkOrderBudget skips mapping and is returned as null, so callers must handle
	 * a missing budget.
	 */
	override suspend fun loadBudget(fiscalPeriodType: FiscalPeriodType, workOrderId: Int): WorkOrderBudget? =
			scmWorkOrder.getWorkOrderBudget(fiscalPeriodType, workOrderId)?.let { workOrderBudgetMapper.map(it) }
	
	override suspend fun getWorkOrderBudgetsUi(currentBudget: WorkOrderBudget,
	                                           fiscalPeriodTime: FiscalPeriodType,
	                                           isDateFormatMobileEnabled: Boolean,
	                                           flowType: BudgetInsightsFlowType): List<WorkOrderBudgetsUi> {
		// The mapper takes flowType before isDateFormatMobileEnabled, the reverse of this method's
		// parameter order.
		return workOrdersBudgetsUiMapper.map(currentBudget, fiscalPeriodTime, flowType, isDateFormatMobileEnabled)
	}
}
