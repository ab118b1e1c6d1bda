/*
 * Suspending loader that asks the view model's scmWorkOrder for notes on the captured work order's
 * trackingNumber and keeps only one note.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import kotlinx.coroutines.CoroutineScope

internal class FeedbackTabViewModelToWorkOrderDetailPinnedNotesDeferredClosure2x1(
    private val viewModel: FeedbackTabViewModel,
    private val workOrderForReview: WorkOrderForReview
) : suspend (CoroutineScope) -> SdkNote? {

    override suspend fun invoke(scope: CoroutineScope): SdkNote? {
        // firstOrNull yields null when the note list is empty, hence the nullable SdkNote? result;
        // any notes after the first are dropped.
        return viewModel.scmWorkOrder.getWorkOrderNotes(
            workOrderForReview.trackingNumber,
            true
        ).firstOrNull()
    }
}
