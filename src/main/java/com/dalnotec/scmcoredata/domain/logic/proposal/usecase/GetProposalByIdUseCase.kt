/*
 * Fetches one proposal by its integer id from the injected repository and hands the repository's
 * reactive result to suspend callers as a plain value.
 */
package com.dalnotec.scmcoredata.domain.logic.proposal.usecase

import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.toolskit.usecase.UseCase

import javax.inject.Inject

class GetProposalByIdUseCase @Inject constructor(
    private val proposalRepo: ProposalRepository
) : UseCase<Int, Proposal> {

    override suspend fun execute(params: Int): Proposal {
        // blockingSingle waits until the stream yields exactly one item; if the stream is empty,
        // yields more than one item or fails, it throws instead of returning.
        return proposalRepo.getProposal(params, null)
            .blockingSingle()
    }

}
