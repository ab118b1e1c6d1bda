/*
 * Forwards a successful proposal list result to the constructor's callback; its body matches
 * ProposalRepoGetProposalListObserverClosure3.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.Proposal

class ProposalRepoGetProposalListObserverClosure6(private val onLoadProposals: (proposals: List<Proposal>) -> Unit) :
    BaseResultObserver<List<Proposal>>() {

    override fun postSuccessful(data: List<Proposal>) {
        onLoadProposals(data)
    }
}
