/*
 * Suspending check that returns whether scmUserAccess on the held ProposalListFragment grants the
 * PROPOSAL_PROCESS user permission; it queries a permission rather than a feature flag.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams

import kotlinx.coroutines.CoroutineScope

internal class ProposalListFragmentIsProposalProcessClosure2x1(
    private val fragment: ProposalListFragment
): suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        fragment.scmUserAccess.isPermissionGranted(UserPermissionParams.PROPOSAL_PROCESS)
}
