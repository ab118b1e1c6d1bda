/*
 * Holds work-order budget records as plain immutable values with no logic: the outer class only
 * wraps a list, and each nested record carries ids, date strings, amounts and period labels.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class WorkOrdersBudgetData(
        val workOrderBudgets: List<BudgetData>
) {
    /**
     * Nothing here parses the dates or checks how the amounts relate to each other. Only
     * fiscalPeriodName, calendarName, the two workOrder amounts and updatedDate are nullable.
     */
    data class BudgetData(
            val budgetId: Int,
            val currencyId: Int,
            val startDate: String,
            val endDate: String,
            val totalAmount: Double,
            val incurredAmount: Double,
            val forecastedAmount: Double,
            val remainingAmount: Double,
            val riskType: String,
            val workOrderId: Int,
            val fiscalPeriodId: Int,
            val fiscalPeriodName: String?,
            val quarter: String,
            val calendarName: String?,
            val budgetAmountId: Int,
            val workOrderIncurredAmount: Double?,
            val workOrderForecastedAmount: Double?,
            val updatedDate: String?,
            val workOrderCount: Int
    )
}
