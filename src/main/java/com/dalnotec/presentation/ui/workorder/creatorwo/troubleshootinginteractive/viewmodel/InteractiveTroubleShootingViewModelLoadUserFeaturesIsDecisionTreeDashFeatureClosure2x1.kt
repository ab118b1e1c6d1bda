/*
 * Suspending check that returns whether the view model's user access reports the decision tree
 * dash feature as enabled. The result comes from a single feature lookup.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class InteractiveTroubleShootingViewModelLoadUserFeaturesIsDecisionTreeDashFeatureClosure2x1(
    private val model: InteractiveTroubleShootingViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH)
}
