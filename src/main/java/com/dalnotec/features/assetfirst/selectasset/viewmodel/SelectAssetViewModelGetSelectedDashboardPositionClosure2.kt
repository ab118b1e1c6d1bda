/*
 * State reducer that makes the captured dashboard current. It copies the dashboard's name into the
 * title and its id into the selected dashboard id.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.Dashboard

class SelectAssetViewModelGetSelectedDashboardPositionClosure2(
    private val selectedDashboard: Dashboard
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        currentDashboardTitle = selectedDashboard.name,
        selectedDashboardId = selectedDashboard.id
    )
}
