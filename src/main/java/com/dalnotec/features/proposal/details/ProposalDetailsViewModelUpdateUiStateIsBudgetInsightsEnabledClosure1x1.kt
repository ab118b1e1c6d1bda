/*
 * Decides whether budget insights are enabled by querying the view model's scmUserAccess for two
 * feature flags.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class ProposalDetailsViewModelUpdateUiStateIsBudgetInsightsEnabledClosure1x1(
    private val viewModel: ProposalDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Both flags must be on, and the SCM flag is queried only when the base view flag is
        // enabled.
        if (!viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.BUDGET_INSIGHTS_VIEW)) return false
        return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.BUDGET_INSIGHTS_VIEW_SCM)
    }
}
