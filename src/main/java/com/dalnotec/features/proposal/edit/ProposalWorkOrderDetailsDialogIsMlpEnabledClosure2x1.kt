/*
 * Suspend block that asks the dialog's scmUserAccess whether MLP_INFO is enabled.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalWorkOrderDetailsDialogIsMlpEnabledClosure2x1(
    private val dialog: ProposalWorkOrderDetailsDialog
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The scope argument is unused, and the Boolean comes straight from isFeatureEnabled with
        // no caching here.
        return dialog.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
    }
}
