/*
 * Adapts a click on an RfpProposal into a plain function that forwards it to the view model's
 * onRfpProposalClicked.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.scsdk.domain.models.proposal.RfpProposal

internal class ProposalDetailsFragmentOnViewCreatedClosure1x5(private val viewModel: ProposalDetailsViewModel) :
    (RfpProposal) -> Unit {
    override fun invoke(proposal: RfpProposal) {
        viewModel.onRfpProposalClicked(proposal)
    }
}
