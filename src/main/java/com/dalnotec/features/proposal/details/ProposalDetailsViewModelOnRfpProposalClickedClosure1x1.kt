/*
 * Suspending function object that fetches the full Proposal for a captured RfpProposal by passing
 * its id to the view model's proposalRepo; it ignores the scope.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.RfpProposal
import kotlinx.coroutines.CoroutineScope

internal class ProposalDetailsViewModelOnRfpProposalClickedClosure1x1(
        private val viewModel: ProposalDetailsViewModel,
        private val rfpProposal: RfpProposal
) : suspend (CoroutineScope) -> Proposal? {

    override suspend fun invoke(scope: CoroutineScope): Proposal? {
        // A null result is returned to the caller unchanged.
        return viewModel.proposalRepo.getProposalById(rfpProposal.id)
    }
}
