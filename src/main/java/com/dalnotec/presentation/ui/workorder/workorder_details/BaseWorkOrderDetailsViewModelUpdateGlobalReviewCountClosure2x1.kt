/*
 * Suspend block that returns the global review count read from the model's feedback repository.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelUpdateGlobalReviewCountClosure2x1(
    private val model: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int =
        model.feedbackRepository.getGlobalReviewCount()
}
