/*
 * Suspend block that reports whether the DASHBOARD_FEEDBACK_FILTERS feature is enabled, asking the
 * view model's scmUserAccess.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledIsFeedbackFiltersClosure2x1(
    private val model: WorkOrderDetailsTabViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument goes unused, so only the feature check decides the result.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_FEEDBACK_FILTERS)
    }
}
