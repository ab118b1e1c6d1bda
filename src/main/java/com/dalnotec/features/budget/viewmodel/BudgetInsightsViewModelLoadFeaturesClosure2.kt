/*
 * A state reducer that returns a copy of the ViewState with only the date format flag set to the
 * captured value.
 */
package com.dalnotec.features.budget.viewmodel

internal class BudgetInsightsViewModelLoadFeaturesClosure2(
    private val isDateFormatMobileEnabled: Boolean
) : (BudgetInsightsViewModel.ViewState) -> BudgetInsightsViewModel.ViewState {

    override fun invoke(it: BudgetInsightsViewModel.ViewState): BudgetInsightsViewModel.ViewState {
        return it.copy(isDateFormatMobileEnabled = isDateFormatMobileEnabled)
    }

}
