/*
 * Suspending check that returns scmUserAccess.isFeatureEnabled for MLP_INFO, read through the
 * ProposalListFragment given at construction, on each invocation.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class ProposalListFragmentIsMlpEnabledClosure2x1(
    private val fragment: ProposalListFragment
): suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        fragment.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
}
