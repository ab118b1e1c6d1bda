/*
 * Suspend lambda that ignores its CoroutineScope argument and returns whether the view model's
 * scmUserAccess reports the ASSET_FIRST_MOBILE feature as enabled, looking scmUserAccess up at
 * call time.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadFeaturesHasCreateWOFlowTypeViewFeatureEnabledClosure2x1(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(p1: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_FIRST_MOBILE)
}
