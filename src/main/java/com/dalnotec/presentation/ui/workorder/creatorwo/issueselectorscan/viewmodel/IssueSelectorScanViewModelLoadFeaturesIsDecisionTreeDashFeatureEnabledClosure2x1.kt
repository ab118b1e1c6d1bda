/*
 * Suspending function object that asks the view model's scmUserAccess whether the
 * DECISION_TREE_DASH feature is enabled and returns that Boolean unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadFeaturesIsDecisionTreeDashFeatureEnabledClosure2x1(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is not used; the answer comes only from isFeatureEnabled.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean
        = viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH)
}
