/*
 * Loads the work order's proposals on the background dispatcher and maps each into a Proposal for
 * display. It stores the list in proposalsUi, then sends InitView, HideProgress and UpdateAsset
 * through the given scope, in that order.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.proposal.Proposal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BaseWorkOrderDetailsViewModelClosure1x2(private val viewModel: BaseWorkOrderDetailsViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val proposals = withContext(viewModel.dispatcherProvider.background()) {
      viewModel.proposalInteractor.getProposalByWorkOrderId(viewModel.workOrder.id)
    }
    val mappedProposals = proposals.map {
      Proposal().apply {
        id = it.id
        // Only id, status and number come from the source; description is always blank.
        description = ""
        statusPrimary = it.status
        number = it.proposalNumber
      }
    }
    viewModel.proposalsUi = mappedProposals
    viewModel.sendEvent(scope, BaseWorkOrderDetailsViewModel.SideEffect.InitView)
    viewModel.sendEvent(scope, BaseWorkOrderDetailsViewModel.SideEffect.HideProgress)
    viewModel.sendEvent(scope, BaseWorkOrderDetailsViewModel.SideEffect.UpdateAsset(viewModel.workOrder.asset))
  }
}
