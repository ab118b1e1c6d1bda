/*
 * Converts the SDK work order budget model into the domain WorkOrderBudget used by the budget
 * feature. Most fields are copied across unchanged. The risk type and quarter are SDK enums, so
 * they are translated by matching constant names into the domain enums. Each falls back to NONE,
 * so both fields are always set on the domain object.
 */
package com.dalnotec.features.budget.mapper

import com.dalnotec.scmsdk.api.features.workorder.model.budget.SdkWorkOrderBudget
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import javax.inject.Inject

class WorkOrderBudgetMapper @Inject constructor() {

    fun map(model: SdkWorkOrderBudget): WorkOrderBudget {
        return WorkOrderBudget(
            workOrderId = model.workOrderId,
            budgetId = model.budgetId,
            currencyId = model.currencyId,
            currencyCode = model.currencyCode,
            startDate = model.startDate,
            endDate = model.endDate,
            totalAmount = model.totalAmount,
            incurredAmount = model.incurredAmount,
            forecastedAmount = model.forecastedAmount,
            remainingAmount = model.remainingAmount,
            riskType = mapRiscType(model.riskType),
            workOrderCount = model.workOrderCount,
            fiscalPeriodId = model.fiscalPeriodId,
            fiscalPeriodName = model.fiscalPeriodName,
            quarter = mapQuarter(model.quarter),
            calendarName = model.calendarName,
            budgetAmountId = model.budgetAmountId,
            workOrderIncurredAmount = model.workOrderIncurredAmount,
            workOrderForecastedAmount = model.workOrderForecastedAmount,
            updatedDate = model.updatedDate
        )
    }

    /**
     * Looks for the domain RiskType with the same name as the SDK constant. Null input, or an SDK
     * constant with no same-named domain constant, yields NONE instead of failing.
     */
    private fun mapRiscType(riskType: SdkWorkOrderBudget.SdkRiskType?): WorkOrderBudget.RiskType {
        WorkOrderBudget.RiskType.values().forEach { type ->
            if (type.name == riskType?.name) {
                return type
            }
        }
        return WorkOrderBudget.RiskType.NONE
    }

    /**
     * Uses the same name matching as mapRiscType. For example, an SDK constant named Q3 maps to
     * Quarter.Q3, while null or unmatched values map to Quarter.NONE.
     */
    private fun mapQuarter(sdkQuarter: SdkWorkOrderBudget.SdkQuarter?): WorkOrderBudget.Quarter {
        WorkOrderBudget.Quarter.values().forEach { quarter ->
            if (quarter.name == sdkQuarter?.name) {
                return quarter
            }
        }
        return WorkOrderBudget.Quarter.NONE
    }
}
