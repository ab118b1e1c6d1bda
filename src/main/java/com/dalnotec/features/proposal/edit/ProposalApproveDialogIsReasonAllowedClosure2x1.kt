/*
 * Suspending check that reads the dialog's scmUserAccess at call time, so the dialog must already
 * be injected, and reports whether FeatureParams.PROPOSALS_APPROVE_REASON is enabled.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalApproveDialogIsReasonAllowedClosure2x1(
    private val dialog: ProposalApproveDialog
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return dialog.scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_APPROVE_REASON)
    }
}
