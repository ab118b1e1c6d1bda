/*
 * Callback that hands the whole Proposal to the fragment's viewModel.getWorkOrder, not just its
 * id.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListFragmentProposalListAdapterClosure2x2(private val fragment: ProposalListFragment): (Proposal) -> Unit {
    override fun invoke(it: Proposal) { fragment.viewModel.getWorkOrder(it) }
}
