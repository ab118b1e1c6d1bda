/*
 * State reducer that copies the given ViewState with the captured dashboard and dashboardId set,
 * keeping every other field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.Dashboard

internal class IssueSelectorScanViewModelOnDashboardSelectedClosure2x2(
    private val dashboard: Dashboard,
    private val dashboardId: Int
) : Function1<IssueSelectorScanViewModel.ViewState, IssueSelectorScanViewModel.ViewState> {

    override fun invoke(it: IssueSelectorScanViewModel.ViewState) = it.copy(
        dashboard = dashboard,
        dashboardId = dashboardId
    )
}
