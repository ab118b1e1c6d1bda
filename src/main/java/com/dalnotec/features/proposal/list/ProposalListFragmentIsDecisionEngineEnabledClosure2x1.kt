/*
 * Answers, as a suspending function of a coroutine scope, whether scmUserAccess on the held
 * ProposalListFragment reports the DECISION_ENGINE feature as enabled.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class ProposalListFragmentIsDecisionEngineEnabledClosure2x1(
    private val fragment: ProposalListFragment
): suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        fragment.scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_ENGINE)
}
