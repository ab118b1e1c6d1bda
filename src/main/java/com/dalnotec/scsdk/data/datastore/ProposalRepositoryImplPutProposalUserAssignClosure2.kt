/*
 * Suspend function object that builds an assign-user request from the captured user, comments and
 * reason, then sends it for the captured proposal id through the repository's scApi service.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.PutAssignUserRequestDTO
import com.dalnotec.scsdk.domain.models.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class ProposalRepositoryImplPutProposalUserAssignClosure2(
    private val user: UserInfo,
    private val comments: String?,
    private val reason: String?,
    private val repository: ProposalRepositoryImpl,
    private val proposalId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null comments become an empty string, while a null reason is passed on unchanged; the
        // user's id and email come from the UserInfo.
        val requestDto = PutAssignUserRequestDTO(user.id, comments ?: "", user.email, reason)
        repository.scApi.service.putProposalAssignUser(proposalId, requestDto)
    }
}
