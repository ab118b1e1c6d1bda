/*
 * Decodes the budgets reply, one entry per budget row, with WorkOrderId linking each row back to
 * its work order. A reply without WorkOrderBudgets gives null, not an empty list, so callers must
 * check for null before they iterate.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Budgets of a set of work orders; a response without the list decodes to null.
 */
@Serializable
data class WorkOrdersBudgetsRemote(
    @SerialName("WorkOrderBudgets")
    val workOrderBudgets: List<BudgetRemote>? = null
) {
    /**
     * Every field without a default is required: if any of them is missing, the whole response
     * fails to decode. Dates and Quarter stay raw strings and are not parsed. The per-order
     * amounts, the update date and the count may be absent and then decode to null.
     */
    @Serializable
    data class BudgetRemote(
        @SerialName("BudgetId") val budgetId: Int,
        @SerialName("CurrencyId") val currencyId: Int,
        @SerialName("StartDate") val startDate: String,
        @SerialName("EndDate") val endDate: String,
        @SerialName("TotalAmount") val totalAmount: Double,
        @SerialName("IncurredAmount") val incurredAmount: Double,
        @SerialName("ForecastedAmount") val forecastedAmount: Double,
        @SerialName("RemainingAmount") val remainingAmount: Double,
        @SerialName("RiskType") val riskType: String,
        @SerialName("WorkOrderId") val workOrderId: Int,
        @SerialName("FiscalPeriodId") val fiscalPeriodId: Int,
        @SerialName("FiscalPeriodName") val fiscalPeriodName: String? = null,
        @SerialName("Quarter") val quarter: String,
        @SerialName("CalendarName") val calendarName: String? = null,
        @SerialName("BudgetAmountId") val budgetAmountId: Int,
        @SerialName("WorkOrderIncurredAmount") val workOrderIncurredAmount: Double? = null,
        @SerialName("WorkOrderForecastedAmount") val workOrderForecastedAmount: Double? = null,
        @SerialName("UpdatedDate") val updatedDate: String? = null,
        @SerialName("WorkOrderCount") val workOrderCount: Int? = null
    )
}
