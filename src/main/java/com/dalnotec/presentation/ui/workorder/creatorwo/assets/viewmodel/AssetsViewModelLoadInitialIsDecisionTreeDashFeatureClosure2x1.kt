/*
 * Answers whether the decision-tree dash feature is on, by querying the model's user-access
 * service for that flag, as a suspending call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class AssetsViewModelLoadInitialIsDecisionTreeDashFeatureClosure2x1(
    private val model: AssetsViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH)
}
