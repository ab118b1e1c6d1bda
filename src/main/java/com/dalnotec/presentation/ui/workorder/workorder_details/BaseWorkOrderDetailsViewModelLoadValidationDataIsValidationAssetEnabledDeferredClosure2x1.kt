/*
 * Suspending function object that reads the validation rules for the current work order's
 * subscriber and reports whether asset validation applies to it.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationType
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelLoadValidationDataIsValidationAssetEnabledDeferredClosure2x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {
    // Asset validation is enabled unless the subscriber's rules specify no validation type.
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // A null validation type counts as disabled, just like NO_VALIDATION, and any other type
        // yields true.
        return viewModel.assetRepository.getValidationRules(viewModel.workOrder.subscriberId)
            .validationType
            .let { it != null && it != ValidationType.NO_VALIDATION }
    }
}
