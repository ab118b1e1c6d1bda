/*
 * Suspend block that reports whether the LOCALIZATION_ADDRESS_FORMAT_V1 feature is enabled, asking
 * the view model's scmUserAccess.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderDetailsTabViewModelFetchLocationInfoIsLocalizationAddressV1EnabledClosure2x1(
    private val model: WorkOrderDetailsTabViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument goes unused, so the result depends only on the feature check.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccess.isFeatureEnabled(FeatureParams.LOCALIZATION_ADDRESS_FORMAT_V1)
    }
}
