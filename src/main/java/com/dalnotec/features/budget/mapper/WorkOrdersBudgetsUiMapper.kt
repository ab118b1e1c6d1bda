/*
 * Builds the ordered list of rows for the budget insight screen from one WorkOrderBudget. map
 * picks a layout by fiscal period type. Every layout starts with the title rows from addTitle,
 * puts period-specific rows and an end-date row in the middle, and ends with the rows from
 * addFooterItems. Labels come from string resources through the delegated ResourceProvider.
 * Amounts are the formatted price followed by the currency code. The risk row relies on
 * RiskTypeMapper for both its text and its StatusType.
 */
package com.dalnotec.features.budget.mapper

import com.dalnotec.features.budget.model.BudgetUi
import com.dalnotec.features.budget.model.StatusUi
import com.dalnotec.features.budget.model.WorkOrderBudgetsUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import com.dalnotec.toolskit.extensions.formatPrice
import javax.inject.Inject

/**
 * Delegating ResourceProvider to the injected resourceProvider lets the getString calls in this
 * class reach it directly, without a stored field.
 */
class WorkOrdersBudgetsUiMapper @Inject constructor(
    resourceProvider: ResourceProvider,
    private val mobileDateProvider: MobileDateProvider,
    private val budgetTypeMapper: RiskTypeMapper
) : ResourceProvider by resourceProvider {

    /**
     * Returns rows in display order, so a caller can render the list as is. YEAR and QUARTER share
     * toAggregated, which tells them apart. PERIOD has its own builder because it shows the fiscal
     * period name instead of a quarter.
     */
    fun map(
        budget: WorkOrderBudget,
        fiscalPeriodTime: FiscalPeriodType,
        flowType: BudgetInsightsFlowType,
        isDateFormatMobileEnabled: Boolean
    ): List<WorkOrderBudgetsUi> {
        return when (fiscalPeriodTime) {
            FiscalPeriodType.PERIOD -> toPeriod(
                budget,
                flowType,
                isDateFormatMobileEnabled
            )
            FiscalPeriodType.YEAR -> toAggregated(
                budget,
                fiscalPeriodTime,
                flowType,
                isDateFormatMobileEnabled
            )
            FiscalPeriodType.QUARTER -> toAggregated(
                budget,
                fiscalPeriodTime,
                flowType,
                isDateFormatMobileEnabled
            )
        }
    }

    /**
     * Row order for a period is: title rows, fiscal period name, period end date, then footer
     * rows.
     */
    private fun toPeriod(
        budget: WorkOrderBudget,
        flowType: BudgetInsightsFlowType,
        isDateFormatMobileEnabled: Boolean
    ): List<WorkOrderBudgetsUi> =
        mutableListOf<WorkOrderBudgetsUi>().apply {
            addAll(addTitle(flowType, budget))
            // The fiscal period row is left out entirely when the budget has no period name,
            // rather than shown empty.
            budget.fiscalPeriodName?.let {
                add(
                    BudgetUi(
                        title = getString(R.string.budget_insight__fiscal_period_title),
                        value = it
                    )
                )
            }
            add(
                mapEndDate(
                    FiscalPeriodType.PERIOD,
                    budget.endDate,
                    isDateFormatMobileEnabled
                )
            )
            addAll(addFooterItems(budget, flowType))
        }

    /**
     * Row order for a year or quarter is: title rows, quarter (quarter view only), end date, then
     * footer rows.
     */
    private fun toAggregated(
        budget: WorkOrderBudget,
        fiscalPeriodTime: FiscalPeriodType,
        flowType: BudgetInsightsFlowType,
        isDateFormatMobileEnabled: Boolean
    ): List<WorkOrderBudgetsUi> =
        mutableListOf<WorkOrderBudgetsUi>().apply {
            addAll(addTitle(flowType, budget))
            // For YEAR the quarter row is skipped even when the budget carries a quarter, so a
            // yearly budget holding Q2 still shows no quarter row. For QUARTER with a null
            // quarter, no row is added either.
            if (fiscalPeriodTime != FiscalPeriodType.YEAR) {
                budget.quarter?.let {
                    add(addAddQuarter(it))
                }
            }
            add(
                mapEndDate(
                    fiscalPeriodTime,
                    budget.endDate,
                    isDateFormatMobileEnabled
                )
            )
            addAll(
                addFooterItems(budget, flowType)
            )
        }

    /**
     * The first row identifies the source: the work order id, or the proposal number taken from
     * the flow type. The second row shows the tracking number amount. A fiscal year row is
     * appended last.
     */
    private fun addTitle(
        flowType: BudgetInsightsFlowType,
        budget: WorkOrderBudget
    ): MutableList<WorkOrderBudgetsUi> =
        mutableListOf<WorkOrderBudgetsUi>().apply {
            when (flowType) {
                is BudgetInsightsFlowType.WorkOrderType -> {
                    add(
                        BudgetUi(
                            title = getString(R.string.budget_insight__work_order_tracking_number_title),
                            value = budget.workOrderId.toString()
                        )
                    )
                    add(
                        BudgetUi(
                            title = getString(R.string.budget_insight__tn_budget_value_title),
                            value = getTrackingNumberAmount(budget)
                        )
                    )
                }
                is BudgetInsightsFlowType.ProposalType -> {
                    add(
                        BudgetUi(
                            title = getString(R.string.budget_insight__proposal_number_title),
                            value = flowType.proposalNumber
                        )
                    )
                    add(
                        BudgetUi(
                            title = getString(R.string.budget_insight__associated_tn_budget_value_title),
                            value = getTrackingNumberAmount(budget)
                        )
                    )
                }
            }
            // The fiscal year row uses calendarName and is only added when that name is not null.
            budget.calendarName?.let {
                add(
                    BudgetUi(
                        title = getString(R.string.budget_insight__fiscal_year_title),
                        value = it
                    )
                )
            }
        }

    /**
     * The incurred amount takes precedence over the forecasted one. With incurred 120.0 and
     * forecasted 300.0, only the incurred text is shown. When both are null, the row value is an
     * empty string, but the row itself is still added.
     */
    private fun getTrackingNumberAmount(budget: WorkOrderBudget): String {
        return when {
            budget.workOrderIncurredAmount != null -> getString(
                R.string.budget_insight__fiscal_incurred_period,
                getAmountValue(
                    budget.workOrderIncurredAmount,
                    budget.currencyCode
                )
            )
            budget.workOrderForecastedAmount != null -> getString(
                R.string.budget_insight__fiscal_forecasted_period,
                getAmountValue(
                    budget.workOrderForecastedAmount,
                    budget.currencyCode
                )
            )
            else -> ""
        }
    }

    /**
     * Footer rows come in a fixed order: risk status, remaining budget, NTE or proposal total
     * depending on the flow type, incurred, forecasted, then total budget. Every amount uses the
     * budget's currency code, even the flow-type values.
     */
    private fun addFooterItems(
        budget: WorkOrderBudget,
        flowType: BudgetInsightsFlowType
    ): MutableList<WorkOrderBudgetsUi> =
        mutableListOf<WorkOrderBudgetsUi>().apply {
            // The label and the StatusType both come from RiskTypeMapper, so the displayed text
            // and the status type are derived from the same risk value.
            add(
                StatusUi(
                    title = getString(R.string.budget_insight__risk_type_title),
                    value = getString(budgetTypeMapper.mapToStatus(budget.riskType)),
                    statusType = budgetTypeMapper.map(budget.riskType)
                )
            )
            add(
                element = BudgetUi(
                    title = getString(R.string.budget_insight__remaining_budget_title),
                    value = getAmountValue(
                        budget.remainingAmount,
                        budget.currencyCode
                    )
                )
            )
            // A WorkOrderType flow supplies nte and a ProposalType flow supplies totalCount. The
            // when has one branch for each of these two subtypes.
            when (flowType) {
                is BudgetInsightsFlowType.WorkOrderType -> add(
                    element = BudgetUi(
                        title = getString(R.string.budget_insight__nte_title),
                        value = getAmountValue(flowType.nte, budget.currencyCode)
                    )
                )
                is BudgetInsightsFlowType.ProposalType -> add(
                    element = BudgetUi(
                        title = getString(R.string.budget_insight__proposal_total_title),
                        value = getAmountValue(flowType.totalCount, budget.currencyCode)
                    )
                )
            }
            add(
                element = BudgetUi(
                    title = getString(R.string.budget_insight__incurred_title),
                    value = getAmountValue(budget.incurredAmount, budget.currencyCode)
                )
            )
            add(
                element = BudgetUi(
                    title = getString(R.string.budget_insight__forecasted_title),
                    value = getAmountValue(budget.forecastedAmount, budget.currencyCode)
                )
            )
            add(
                element = BudgetUi(
                    title = getString(R.string.budget_insight__total_budget_title),
                    value = getAmountValue(budget.totalAmount, budget.currencyCode)
                )
            )
        }

    /**
     * Maps each quarter to its label resource and looks up the string.
     */
    private fun addAddQuarter(quarter: WorkOrderBudget.Quarter): BudgetUi =
        BudgetUi(
            title = getString(R.string.budget_insight__fiscal_quarter_title),
            value = when (quarter) {
                WorkOrderBudget.Quarter.Q1 -> R.string.budget_insight__quarter_1
                WorkOrderBudget.Quarter.Q2 -> R.string.budget_insight__quarter_2
                WorkOrderBudget.Quarter.Q3 -> R.string.budget_insight__quarter_3
                WorkOrderBudget.Quarter.Q4 -> R.string.budget_insight__quarter_4
                // NONE has no resource, so the quarter row is still added, but with an empty
                // value.
                WorkOrderBudget.Quarter.NONE -> null
            }?.let {
                getString(it)
            } ?: ""
        )

    /**
     * The title fills the end-date template with the interval word for the period type. For
     * example, QUARTER puts the quarter interval string into it.
     */
    private fun mapEndDate(
        fiscalPeriodTime: FiscalPeriodType,
        endDate: String?,
        isDateFormatMobileEnabled: Boolean
    ): BudgetUi =
        BudgetUi(
            title = getString(
                R.string.budget_insight__fiscal_period_end_date_title,
                getString(
                    when (fiscalPeriodTime) {
                        FiscalPeriodType.PERIOD -> R.string.budget_insight__interval_type_period
                        FiscalPeriodType.YEAR -> R.string.budget_insight__interval_type_year
                        FiscalPeriodType.QUARTER -> R.string.budget_insight__interval_type_quarter
                    }
                )
            ),
            value = mobileDateProvider.formatByLocaleDayMonthYear(
                endDate.getDateFromString(),
                isDateFormatMobileEnabled
            )
        )

    /**
     * There are two overloads, one for a Float and one for a nullable Double. Both return the
     * formatPrice result, a space and the currency code.
     */
    private fun getAmountValue(value: Float, currencyCode: String?): String {
        return "${value.formatPrice()} $currencyCode"
    }

    private fun getAmountValue(value: Double?, currencyCode: String?): String {
        return "${value.formatPrice()} $currencyCode"
    }

}
