/*
 * Suspending function object that asks the view model's scmUserAccess whether the DO_NOT_DISPATCH
 * feature is enabled and returns that Boolean as is.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadFeaturesIsDoNotDispatchFeatureEnabledClosure2x1(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is ignored; only isFeatureEnabled decides the result.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean
        = viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DO_NOT_DISPATCH)
}
