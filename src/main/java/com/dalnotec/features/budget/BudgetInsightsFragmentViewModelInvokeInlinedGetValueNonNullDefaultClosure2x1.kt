/*
 * Supplies a BudgetInsightsFlowType read from the fragment's arguments under key, falling back to
 * defaultValue.
 */
package com.dalnotec.features.budget

import androidx.fragment.app.Fragment

import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType

class BudgetInsightsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(private val fragment: Fragment,
                    private val key: String,
                    private val defaultValue: Any?) : () -> Any {
	/**
	 * An absent or wrongly typed entry falls back to defaultValue; with no default either, it
	 * throws with the key as message.
	 */
	override operator fun invoke(): Any = (fragment.arguments?.get(key) as? BudgetInsightsFlowType) ?: defaultValue ?: throw IllegalArgumentException(key)
}
