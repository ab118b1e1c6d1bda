/*
 * Asks the view model's user-access object, in a suspending call, whether the decision-tree
 * dashboard feature is enabled. It returns that answer directly, with no caching or
 * transformation.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class DuplicatesAndRecallWorkOrdersViewModelLoadUserFeaturesIsDecisionTreeDashFeatureClosure2x1(
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH)
}
