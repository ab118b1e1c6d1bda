/*
 * Suspending function object that reads the validation rules from the view model's repository and
 * returns only their scanMethod.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadFeaturesScanMethodClosure2x1(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> ScanMethod {

    /**
     * Each call runs get() again; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): ScanMethod
        = viewModel.validationRulesRepository.get().scanMethod
}
