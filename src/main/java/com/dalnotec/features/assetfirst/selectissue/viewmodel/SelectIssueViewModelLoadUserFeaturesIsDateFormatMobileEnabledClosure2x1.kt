/*
 * Suspending block that asks the view model's scmUserAccess whether the DATE_FORMAT_MOBILE feature
 * is enabled and returns that Boolean; the scope argument goes unused.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class SelectIssueViewModelLoadUserFeaturesIsDateFormatMobileEnabledClosure2x1(
        private val viewModel: SelectIssueViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
            viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)

}
