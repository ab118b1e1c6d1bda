/*
 * Wraps the SITE_PLANNING_ADD_YEAR feature check as a suspending function object, so the confirm
 * view model can await it in the same way as the others.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLoadFeaturesIsFeatureSitePlanningAddYearFeatureClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The result is exactly what scmUserAccess reports for this one flag; this object adds no
        // logic of its own.
        return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.SITE_PLANNING_ADD_YEAR)
    }
}
