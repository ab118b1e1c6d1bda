/*
 * Property reference to ViewState.workOrdersBudgetsUi, so code holding a view state typed as Any
 * can read that list.
 */
package com.dalnotec.features.budget

import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object BudgetInsightsFragmentWatcherClosure1x3 : PropertyReference1Impl(
		BudgetInsightsViewModel.ViewState::class.java,
		"workOrdersBudgetsUi",
		"getWorkOrdersBudgetsUi()Ljava/util/List;",
		0
) {
	/**
	 * The cast throws if receiver is null or not a ViewState.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as BudgetInsightsViewModel.ViewState).workOrdersBudgetsUi
	}
}
