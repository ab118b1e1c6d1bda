/*
 * Suspending function object that asks the view model's scmUserAccess whether the MLP_INFO feature
 * is enabled; it ignores the scope argument.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class ProposalDetailsViewModelIsMlpEnabledClosure2x1(
        private val viewModel: ProposalDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
}
