/*
 * Callback forwarding a Proposal and optional Drawable icon to viewModel.approve with false, where
 * ProposalListFragmentProposalListAdapterClosure2x3 passes true.
 */
package com.dalnotec.features.proposal.list

import android.graphics.drawable.Drawable

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListFragmentProposalListAdapterClosure2x5(private val fragment: ProposalListFragment):
    (Proposal, Drawable?) -> Unit {
    override fun invoke(proposal: Proposal, icon: Drawable?) {
        fragment.viewModel.approve(proposal, icon, false)
    }
}
