package com.dalnotec.features.proposal.details

import com.dalnotec.scsdk.domain.models.proposal.Proposal
import kotlinx.coroutines.CoroutineScope

internal class ProposalDetailsViewModelOnProposalUpdatedClosure(
        private val proposal: Proposal?,
        private val viewModel: ProposalDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null proposal leaves state untouched and sends no event.
        val updated = proposal ?: return

        // The reducer's receiver is the state, whose own proposal field would shadow this one.
        viewModel.reduce { it.copy(proposal = updated) }

        // The state is reduced first so the UI update and the event both see the new proposal.
        viewModel.updateUiState()
        viewModel.sendEvent(scope, ProposalDetailsViewModel.Event.OnProposalUpdated(proposal))
    }
}
