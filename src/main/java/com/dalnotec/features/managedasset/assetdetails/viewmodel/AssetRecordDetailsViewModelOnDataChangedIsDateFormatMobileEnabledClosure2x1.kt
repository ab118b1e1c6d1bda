/*
 * Wraps the view model so its feature check can run as a suspending block over a coroutine scope,
 * returning whether FeatureParams.DATE_FORMAT_MOBILE is enabled through scmUserAccess.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordDetailsViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
}
