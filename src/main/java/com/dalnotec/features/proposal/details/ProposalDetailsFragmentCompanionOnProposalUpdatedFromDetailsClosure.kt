/*
 * Handles a fragment result by reading a Proposal stored under a fixed key in the result bundle
 * and passing it to action.
 */
package com.dalnotec.features.proposal.details

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalDetailsFragmentCompanionOnProposalUpdatedFromDetailsClosure(private val action: (updatedProposal: Proposal) -> Unit) :
    (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The request key is not checked, and when the lookup yields null, action is skipped.
        bundle.getParcelableArg(
            "ProposalDetailsFragment.PROPOSAL_UPDATE_RESULT_KEY",
            Proposal::class.java
        )?.let(action)
    }
}
