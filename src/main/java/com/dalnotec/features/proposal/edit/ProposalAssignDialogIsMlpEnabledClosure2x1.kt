package com.dalnotec.features.proposal.edit

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the MLP info feature is enabled for the current user.
 */
internal class ProposalAssignDialogIsMlpEnabledClosure2x1(
    private val dialog: ProposalAssignDialog
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope is unused; the result depends only on the user's feature flag.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return dialog.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
    }
}
