/*
 * Reports, as a suspending function, whether FeatureParams.MLP_INFO is enabled according to the
 * dialog's scmUserAccess.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalRejectDialogIsMlpEnabledClosure2x1(
    private val dialog: ProposalRejectDialog
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        dialog.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
}
