/*
 * Fetches the proposals for one work order, but only for an authorized user; anything thrown along
 * the way leaves through the failure mapper, including the authorization exception itself.
 */
package com.dalnotec.scmsdk.domain.logic

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.proposal.Proposal
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.proposal.ProposalRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class ProposalInteractor(private val proposalRepository: ProposalRepository,
                                  private val userRepository: UserRepository,
                                  private val failureMapper: FailureMapper) : ScmProposal {

    override suspend fun getProposalByWorkOrderId(workOrderId: Int): List<Proposal> {

        try {
            // Checked first, so an unauthorized caller never reaches the repository.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

            return proposalRepository
                .getProposalByWorkOrderId(workOrderId)
        } catch (e: Throwable) {
            // Callers see the mapper's result, not the raw cause.
            throw failureMapper.map(e)
        }
    }

}
