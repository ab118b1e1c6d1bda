/*
 * Callback taking a Proposal and asking the fragment's viewModel for that proposal's details by
 * its id.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListFragmentProposalListAdapterClosure2x1(private val fragment: ProposalListFragment): (Proposal) -> Unit {
    override fun invoke(it: Proposal) { fragment.viewModel.getProposalDetails(it.id) }
}
