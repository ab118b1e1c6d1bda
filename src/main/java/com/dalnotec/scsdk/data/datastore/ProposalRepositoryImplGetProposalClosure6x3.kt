/*
 * Two requests run in sequence. First the attachment list is mapped onto proposal.attachmentList,
 * and only after that is the RFP list requested, so the RFP step sees the already-updated
 * proposal. Results go onto the shared proposal object, not into the return value. Both
 * subscriptions use empty BaseResultObserver instances, so nothing is reported back to the caller.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory
import com.dalnotec.scsdk.domain.models.proposal.RfpProposal
import com.dalnotec.toolskit.extensions.orZero

/** Loads attachments and RFP proposals of the proposal in the background; the categories pass through unchanged. */
internal class ProposalRepositoryImplGetProposalClosure6x3(
    private val repository: ProposalRepositoryImpl,
    private val proposal: Proposal
):
    (List<ProposalCategory>) -> List<ProposalCategory> {

    override fun invoke(responseBody: List<ProposalCategory>): List<ProposalCategory> {
        repository.apiService.getProposalAttachmentListRx(proposal.id)
            .onErrorResumeNext { throwable: Throwable ->
                repository.refreshTokenAndRetry(throwable, repository.apiService.getProposalAttachmentListRx(proposal.id))
            }
            .map { proposal.attachmentList = repository.attachmentMapper.map(it) }
            .map {
                // The RFP request is made only when the proposal has an rfp at this point;
                // otherwise the attachment step ends here.
                if (proposal.rfp != null) {
                    repository.apiService.getRfpProposalsRx(listOf(proposal.rfp?.id.orZero()))
                        .onErrorResumeNext { throwable: Throwable ->
                            repository.refreshTokenAndRetry(throwable, repository.apiService.getRfpProposalsRx(listOf(proposal.rfp?.id.orZero())))
                        }
                        .map { rfpList ->
                            rfpList.takeIf { item -> item.isNotEmpty() }?.run {
                                // Only a non-empty list replaces proposal.rfp, mapped from the
                                // whole list; an empty list leaves rfp as it was and yields an
                                // empty list.
                                proposal.rfp = repository.rfpMapper.mapRfp(this)
                                proposal.rfp?.proposals
                            } ?: listOf()
                        }
                        .subscribeWith(object : BaseResultObserver<List<RfpProposal>>() {})
                }
            }
            .subscribeWith(object : BaseResultObserver<Unit>() {})

        return responseBody
    }
}
