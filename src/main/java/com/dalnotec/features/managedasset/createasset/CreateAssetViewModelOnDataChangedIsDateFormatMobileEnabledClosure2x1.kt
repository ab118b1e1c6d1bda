/*
 * Suspend lookup that returns whether the view model's scmUserAccess reports DATE_FORMAT_MOBILE as
 * enabled; the CoroutineScope argument goes unused, so any scope gives the same answer.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(
    private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend operator fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
}
