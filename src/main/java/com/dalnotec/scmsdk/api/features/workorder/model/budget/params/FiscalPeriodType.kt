/*
 * Maps each kind of fiscal period to the string it carries.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.budget.params

enum class FiscalPeriodType(val periodType: String) {
    PERIOD("Period"),
    QUARTER("Quarter"),
    YEAR("Year")
}
