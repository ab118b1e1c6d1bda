/*
 * Suspend block that asks the view model's isFeedBackAllowUseCase whether feedback is allowed for
 * the work order held in the model's params, and returns that Boolean.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledIsFeedbackAllowClosure2x1(
    private val model: WorkOrderDetailsTabViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope goes unused, and only workOrder is passed by name, so the other FeedbackParams
     * arguments take their defaults.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.isFeedBackAllowUseCase.execute(
            IsFeedBackAllowUseCase.FeedbackParams(
                workOrder = model.params.workOrder
            )
        )
    }
}
