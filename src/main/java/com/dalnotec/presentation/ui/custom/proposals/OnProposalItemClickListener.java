/*
 * Callback interface that reports a tap on a single proposal.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import com.dalnotec.scsdk.domain.models.proposal.Proposal;

public interface OnProposalItemClickListener {
    void onProposalClick(Proposal proposal);
}
