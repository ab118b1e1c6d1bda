package com.dalnotec.features.proposal.edit

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.proposal.Proposal

/**
 * Fragment result listener that hands the assigned proposal, if present, to [action].
 */
internal class ProposalAssignDialogCompanionOnProposalAssignClosure(
    private val action: (Proposal) -> Unit
) : Function2<String, Bundle, Unit> {

    /**
     * The key argument is ignored; only the bundle entry under the fixed result key is read, so a
     * bundle without it does nothing.
     */
    override fun invoke(key: String, bundle: Bundle) {
        bundle.getParcelableArg(
            "ProposalAssignDialog.PROPOSAL_ASSIGN_RESILT_KEY",
            Proposal::class.java
        )?.apply(action)
    }
}
