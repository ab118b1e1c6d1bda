/*
 * Observer that forwards a loaded proposal list to the onLoadProposals callback when
 * BaseResultObserver calls postSuccessful.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.Proposal

class ProposalRepoGetProposalListObserverClosure3(
    private val onLoadProposals: (proposals: List<Proposal>) -> Unit
) : BaseResultObserver<List<Proposal>>() {

    override fun postSuccessful(data: List<Proposal>) {
        onLoadProposals(data)
    }
}
