/*
 * Suspend function object that ignores its scope argument and returns the proposal for the
 * captured id, fetched through the repository.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.ProposalFilterRemote
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class ProposalRepositoryImplGetProposalByIdClosure2(
    private val proposalId: Int,
    private val repository: ProposalRepositoryImpl
) : suspend (CoroutineScope) -> Proposal {
    override suspend fun invoke(scope: CoroutineScope): Proposal {
        // The lower bound is one year back, moved forward one day, so the window covers one day
        // less than a full year before now.
        val calendarMaxDate = Calendar.getInstance()
        calendarMaxDate.add(Calendar.YEAR, -1)
        calendarMaxDate.add(Calendar.DAY_OF_MONTH, 1)
        val post = ProposalFilterRemote.ProposalFilterPost(
            fromDate = calendarMaxDate.time
        )
        // The filter is built but not sent; the proposal is loaded by its id.
        val filter = ProposalFilterRemote(1, 0, proposalIds = listOf(proposalId), filters = post)
        // If getProposal returns null, the non-null assertion throws a NullPointerException
        // instead of returning.
        return repository.getProposal(proposalId)!!
    }
}
