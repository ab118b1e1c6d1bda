/*
 * Callback that forwards the Proposal to the fragment's viewModel.holdOff, the counterpart of the
 * holdOn callback.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListFragmentProposalListAdapterClosure2x8(private val fragment: ProposalListFragment):
    (Proposal) -> Unit {
    override fun invoke(proposal: Proposal) {
        fragment.viewModel.holdOff(proposal)
    }
}
