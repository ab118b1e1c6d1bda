/*
 * Suspending loader that returns the reassign reasons for the view model's work order, looked up
 * by its id; the scope argument is not used.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.ReassignReason

import kotlinx.coroutines.CoroutineScope

internal class ReassignViewModelLoadReasonsReassignReasonsClosure1x1(
    private val viewModel: ReassignViewModel
) : suspend (CoroutineScope) -> List<ReassignReason> {

    override suspend fun invoke(scope: CoroutineScope): List<ReassignReason> {
        return viewModel.reassignReasonRepository.getReassignReasonList(viewModel.workOrder.id)
    }

}
