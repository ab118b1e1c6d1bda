/*
 * Suspend function object that sends a status change for the captured proposal through the
 * repository's scApi service, turning the status label into the request type that the call takes.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import kotlinx.coroutines.CoroutineScope

internal class ProposalRepositoryImplPutProposalStatusClosure2(
    private val status: String,
    private val repository: ProposalRepositoryImpl,
    private val proposalId: Int,
    private val params: PutProposalStatusRequestDTO
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The three known labels map to fixed words, for example APPROVED's label becomes
        // "approve"; any other status string is sent as given.
        val requestType = when (status) {
            ProposalStatusType.APPROVED.label -> "approve"
            ProposalStatusType.REJECTED.label -> "reject"
            ProposalStatusType.ON_HOLD.label -> "onhold"
            else -> status
        }

        repository.scApi.service.putProposalStatus(proposalId, requestType, params)
    }
}
