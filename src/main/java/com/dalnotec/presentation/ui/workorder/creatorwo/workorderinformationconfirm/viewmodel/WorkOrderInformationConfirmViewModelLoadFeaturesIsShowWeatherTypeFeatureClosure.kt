/*
 * Wraps the WEATHER_TYPE feature check as a suspending function object that answers for the
 * work-order information-confirm view model's feature loading.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLoadFeaturesIsShowWeatherTypeFeatureClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Returns isFeatureEnabled's answer unchanged; this object neither stores it nor changes
        // it.
        return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.WEATHER_TYPE)
    }
}
