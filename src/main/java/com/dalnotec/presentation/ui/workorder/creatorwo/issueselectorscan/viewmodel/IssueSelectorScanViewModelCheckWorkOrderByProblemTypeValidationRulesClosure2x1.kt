/*
 * Suspend block that fetches the current validation rules from the view model's repository,
 * ignoring the coroutine scope it receives.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelCheckWorkOrderByProblemTypeValidationRulesClosure2x1(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> ValidationRules {

    /**
     * Whatever get() returns or throws goes straight to the caller, with no caching or error
     * handling in this block.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ValidationRules {
        return viewModel.validationRulesRepository.get()
    }
}
