/*
 * Suspending loader that fetches work activities for the captured WorkOrderForReview, looked up by
 * its trackingNumber through the view model's workOrderRepository.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import kotlinx.coroutines.CoroutineScope

internal class FeedbackTabViewModelToWorkOrderDetailWorkActivitiesDeferredClosure2x1(
    private val viewModel: FeedbackTabViewModel,
    private val workOrderForReview: WorkOrderForReview
) : suspend (CoroutineScope) -> WorkActivitiesRemote {

    /**
     * The repository result is returned directly, and there is no try block, so any failure
     * reaches the code that invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope): WorkActivitiesRemote {
        return viewModel.workOrderRepository.getWorkActivities(workOrderForReview.trackingNumber)
    }
}
