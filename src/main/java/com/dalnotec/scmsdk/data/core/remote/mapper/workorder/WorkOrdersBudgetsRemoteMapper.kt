/*
 * Turns the remote work-order budgets response into the data model by copying each budget entry
 * field by field into a BudgetData. A null budget list, and a null work-order count within an
 * entry, are replaced through orEmpty rather than passed through. The class holds no state, and
 * one map call does the whole conversion.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget.WorkOrdersBudgetsRemote
import com.dalnotec.scmsdk.data.model.workorder.WorkOrdersBudgetData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class WorkOrdersBudgetsRemoteMapper {

    fun map(model: WorkOrdersBudgetsRemote): WorkOrdersBudgetData {
        return model.run {
            WorkOrdersBudgetData(
                workOrderBudgets?.map {
                    // Fields are passed by position, and many of them are same-kind amounts or
                    // dates, so reordering them would compile but mismatch values.
                    WorkOrdersBudgetData.BudgetData(
                        it.budgetId,
                        it.currencyId,
                        it.startDate,
                        it.endDate,
                        it.totalAmount,
                        it.incurredAmount,
                        it.forecastedAmount,
                        it.remainingAmount,
                        it.riskType,
                        it.workOrderId,
                        it.fiscalPeriodId,
                        it.fiscalPeriodName,
                        it.quarter,
                        it.calendarName,
                        it.budgetAmountId,
                        it.workOrderIncurredAmount,
                        it.workOrderForecastedAmount,
                        it.updatedDate,
                        it.workOrderCount.orEmpty()
                    )
                }.orEmpty()
            )
        }
    }

}
