/*
 * Wraps a suspending check of whether the decision-tree-dash feature is enabled for the user,
 * using the view model's user access object.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class AssetIssueSelectorViewModelLoadUserFeaturesIsDecisionTreeDashFeatureClosure2x1(
    private val viewModel: AssetIssueSelectorViewModel
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The scope argument is unused; the Boolean comes directly from isFeatureEnabled.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH)
}
