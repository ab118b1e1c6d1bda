/*
 * Callback passing a Proposal and its optional Drawable icon to viewModel.assign, which, unlike
 * approve and reject, takes no boolean flag.
 */
package com.dalnotec.features.proposal.list

import android.graphics.drawable.Drawable

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListFragmentProposalListAdapterClosure2x9(private val fragment: ProposalListFragment):
    (Proposal, Drawable?) -> Unit {
    override fun invoke(proposal: Proposal, icon: Drawable?) {
        fragment.viewModel.assign(proposal, icon)
    }
}
