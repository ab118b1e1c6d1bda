package com.dalnotec.features.proposal.edit

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.proposal.Proposal

/**
 * Adapts an action to the fragment result listener shape (key, bundle); the request key argument
 * is ignored, only the bundle is read.
 */
internal class ProposalRejectDialogCompanionOnProposalRejectedClosure(
    private val action: (Proposal) -> Unit
) : ((String, Bundle) -> Unit) {

    // Passes the rejected proposal from the fragment result on to the action, if present
    override fun invoke(key: String, bundle: Bundle) {
        // The bundle key string must match the one the result is stored under exactly; a missing
        // entry yields null and the action is skipped.
        bundle.getParcelableArg("ProposalRejectDialog.PROPOSAL_REJECT_RESILT_KEY", Proposal::class.java)?.run {
            action(this)
        }
    }
}
