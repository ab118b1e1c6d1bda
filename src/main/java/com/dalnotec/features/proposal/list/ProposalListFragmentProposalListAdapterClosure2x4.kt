/*
 * Callback taking a Proposal and an optional Drawable icon and forwarding both to viewModel.reject
 * with true as third argument.
 */
package com.dalnotec.features.proposal.list

import android.graphics.drawable.Drawable

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListFragmentProposalListAdapterClosure2x4(private val fragment: ProposalListFragment):
    (Proposal, Drawable?) -> Unit {
    override fun invoke(proposal: Proposal, icon: Drawable?) {
        fragment.viewModel.reject(proposal, icon, true)
    }
}
