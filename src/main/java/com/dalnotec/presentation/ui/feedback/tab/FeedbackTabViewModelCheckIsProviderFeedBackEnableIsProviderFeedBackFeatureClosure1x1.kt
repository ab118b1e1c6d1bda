/*
 * Suspending check that asks the view model's scmUserAccess whether
 * FeatureParams.PROVIDER_FEEDBACK is enabled and returns that Boolean, ignoring the scope it
 * receives.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class FeedbackTabViewModelCheckIsProviderFeedBackEnableIsProviderFeedBackFeatureClosure1x1(
    private val viewModel: FeedbackTabViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.PROVIDER_FEEDBACK)
    }
}
