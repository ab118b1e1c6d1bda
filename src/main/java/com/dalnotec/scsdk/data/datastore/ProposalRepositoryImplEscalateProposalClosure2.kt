/*
 * Suspending function object that sends one escalation for a fixed proposal id and returns the
 * proposal read back from the same repository; the passed scope is not used.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.EscalateDTO
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Escalates the proposal, then reloads it after a short pause. */
internal class ProposalRepositoryImplEscalateProposalClosure2(
    private val escalate: Escalate,
    private val repository: ProposalRepositoryImpl,
    private val proposalId: Int
):
    suspend (CoroutineScope) -> Proposal {

    override suspend fun invoke(scope: CoroutineScope): Proposal {
        val dto = EscalateDTO(escalate)
        // Runs before the reload; an exception here ends invoke with no reload.
        repository.scApi.service.putProposalEscalate(proposalId, dto)
        delay(300)
        return repository.getProposalById(proposalId)
    }
}
