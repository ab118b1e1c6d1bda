/*
 * Wraps the view model's validation rules load as a suspend function of a CoroutineScope, which it
 * can be passed as; the scope is never used.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow

import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules

import kotlinx.coroutines.CoroutineScope

internal class CreateWorkOrderFlowViewModelLoadValidationRulesRulesClosure2x1(
    private val model: CreateWorkOrderFlowViewModel,
) : suspend (CoroutineScope) -> ValidationRules {

    override suspend fun invoke(scope: CoroutineScope): ValidationRules {
        return model.validationRulesRepository.get()
    }
}
