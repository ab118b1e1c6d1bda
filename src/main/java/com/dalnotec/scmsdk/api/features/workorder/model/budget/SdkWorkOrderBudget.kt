/*
 * Holds one work-order budget's amounts, dates and fiscal-period fields as an immutable value;
 * risk type and quarter are enums built from strings by lookups that default to NONE.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.budget

data class SdkWorkOrderBudget(
        val budgetId: Int,
        val currencyId: Int,
        val currencyCode: String,
        val startDate: String,
        val endDate: String,
        val totalAmount: Double,
        val incurredAmount: Double,
        val forecastedAmount: Double,
        val remainingAmount: Double,
        val riskType: SdkRiskType,
        val workOrderId: Int,
        val fiscalPeriodId: Int,
        val fiscalPeriodName: String?,
        val quarter: SdkQuarter,
        val calendarName: String?,
        val budgetAmountId: Int,
        val workOrderIncurredAmount: Double?,
        val workOrderForecastedAmount: Double?,
        val updatedDate: String?,
        val workOrderCount: Int
) {

    enum class SdkRiskType(val value: String) {
        ON_TRACK("OnTrack"), AT_RISK("AtRisk"), OVERSPEND("Overspend"), NONE("");

        companion object {
            /**
             * Scans the constants in declaration order for an exact, case-sensitive match on
             * value, so "AtRisk" gives AT_RISK while "atrisk" or null falls back to NONE.
             */
            fun findRiskType(value: String?): SdkRiskType =
                    values().firstOrNull { it.value == value } ?: NONE
        }
    }

    enum class SdkQuarter(val value: String) {
        NONE("None"), Q1("Q1"), Q2("Q2"), Q3("Q3"), Q4("Q4");

        companion object {
            /**
             * Uses the same exact match as findRiskType: "Q3" gives Q3, while "None", "q3", null
             * or any unknown string gives NONE.
             */
            fun findQuarter(value: String?): SdkQuarter =
                    values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
