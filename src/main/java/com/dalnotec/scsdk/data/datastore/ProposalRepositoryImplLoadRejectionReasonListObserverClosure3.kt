/*
 * Result observer that passes a successfully loaded rejection reason list, unchanged, to the
 * callback given at construction; only postSuccessful is overridden, so every other outcome is
 * handled by BaseResultObserver.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

class ProposalRepositoryImplLoadRejectionReasonListObserverClosure3 internal constructor(
    private val onLoadReasonList: (List<ProposalReason>) -> Unit
) : BaseResultObserver<List<ProposalReason>>() {
    override fun postSuccessful(data: List<ProposalReason>) {
        onLoadReasonList.invoke(data)
    }
}
