/*
 * Builds an SdkWorkOrderBudget from one budget entry. The currency code is passed in separately
 * alongside the entry's currency id, and the raw risk type and quarter values are turned into
 * their SDK enum forms.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.budget.SdkWorkOrderBudget
import com.dalnotec.scmsdk.data.model.workorder.WorkOrdersBudgetData

internal class WorkOrderBudgetMapper {

    /**
     * Amounts and dates are copied unchanged. riskType and quarter go through findRiskType and
     * findQuarter, which decide how unknown raw values resolve. The caller must pass the code that
     * matches budget.currencyId.
     */
    fun map(budget: WorkOrdersBudgetData.BudgetData, currencyCode: String) = SdkWorkOrderBudget(
        budgetId = budget.budgetId,
        currencyId = budget.currencyId,
        currencyCode = currencyCode,
        startDate = budget.startDate,
        endDate = budget.endDate,
        totalAmount = budget.totalAmount,
        incurredAmount = budget.incurredAmount,
        forecastedAmount = budget.forecastedAmount,
        remainingAmount = budget.remainingAmount,
        riskType = SdkWorkOrderBudget.SdkRiskType.findRiskType(budget.riskType),
        workOrderId = budget.workOrderId,
        fiscalPeriodId = budget.fiscalPeriodId,
        fiscalPeriodName = budget.fiscalPeriodName,
        quarter = SdkWorkOrderBudget.SdkQuarter.findQuarter(budget.quarter),
        calendarName = budget.calendarName,
        budgetAmountId = budget.budgetAmountId,
        workOrderIncurredAmount = budget.workOrderIncurredAmount,
        workOrderForecastedAmount = budget.workOrderForecastedAmount,
        updatedDate = budget.updatedDate,
        workOrderCount = budget.workOrderCount
    )
}
