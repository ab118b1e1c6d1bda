/*
 * Reports whether FeatureParams.DECISION_ENGINE is enabled, by asking the dialog's scmUserAccess
 * from within a suspending function that takes a coroutine scope.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalRejectDialogIsDecisionEngineEnabledClosure2x1(
    private val dialog: ProposalRejectDialog
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        dialog.scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_ENGINE)
}
