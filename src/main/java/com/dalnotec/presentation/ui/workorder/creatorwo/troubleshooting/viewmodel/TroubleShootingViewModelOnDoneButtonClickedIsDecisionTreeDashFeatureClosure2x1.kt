/*
 * Suspend callback that asks the model's scUserAccess whether DECISION_TREE_DASH is enabled and
 * returns that answer; the scope argument is not used.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class TroubleShootingViewModelOnDoneButtonClickedIsDecisionTreeDashFeatureClosure2x1(
    private val model: TroubleShootingViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH)
    }
}
