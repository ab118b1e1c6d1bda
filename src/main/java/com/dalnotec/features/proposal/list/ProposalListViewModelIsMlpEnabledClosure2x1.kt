/*
 * Wraps, as a suspend block taking a CoroutineScope, the check of whether the MLP_INFO feature is
 * enabled through the view model's user access.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalListViewModelIsMlpEnabledClosure2x1(
    private val model: ProposalListViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
}
