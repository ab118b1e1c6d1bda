/*
 * Suspending check that ignores its CoroutineScope argument and asks the dialog's scmUserAccess
 * whether FeatureParams.MLP_INFO is enabled.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalApproveDialogIsMlpEnabledClosure2x1(
    private val dialog: ProposalApproveDialog
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return dialog.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
    }
}
