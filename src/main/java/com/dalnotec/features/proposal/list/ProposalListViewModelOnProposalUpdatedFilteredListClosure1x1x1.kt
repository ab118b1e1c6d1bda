/*
 * A predicate that is true for any proposal whose id equals the captured proposal's id.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListViewModelOnProposalUpdatedFilteredListClosure1x1x1(private val proposal: Proposal) : (Proposal) -> Boolean {

    override fun invoke(it: Proposal): Boolean {
        return it.id == proposal.id
    }
}
