/*
 * Checks, through the view model's scmUserAccess, whether the DATE_FORMAT_MOBILE feature is
 * enabled; the CoroutineScope argument is ignored, so the result depends only on that lookup.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelLoadRefrigerantFieldsIsDateFormatMobileEnabledClosure1x1(
    private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend operator fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
}
