/*
 * Reducer that writes the loaded dashboard list, the selected dashboard and its id into a copy of
 * the given ViewState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.Dashboard

internal class IssueSelectorScanViewModelLoadDashboardsClosure2x2(
    private val dashboard: Dashboard?,
    private val dashboards: List<Dashboard>,
    private val dashboardId: Int
) : (ViewState) -> ViewState {

    /**
     * When dashboard is null, decisionTreeDash is cleared and both flags become false, yet
     * dashboards and dashboardId are still stored exactly as passed in.
     */
    override fun invoke(p1: ViewState): ViewState {
        // both flags follow whether a dashboard was found
        return p1.copy(
            dashboards = dashboards,
            decisionTreeDash = dashboard,
            dashboardId = dashboardId,
            isDashboardsFeatureEnabled = dashboard != null,
            isDashboardSelected = dashboard != null
        )
    }
}
