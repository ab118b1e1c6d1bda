/*
 * Turns a (String, Bundle) result callback into a Proposal callback. action runs only when the
 * bundle yields a non-null Proposal under the fixed key, and the key argument is ignored.
 */
package com.dalnotec.features.proposal.edit

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalApproveDialogCompanionOnProposalApprovedClosure(
    private val action: (proposal: Proposal) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        bundle.getParcelableArg(
            "ProposalApproveDialog.PROPOSAL_APPROVE_RESULT_KEY",
            Proposal::class.java
        )?.let(action)
    }
}
