/*
 * State reducer that applies a chosen dashboard, setting its object, its name as title and its id
 * in one copy.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.scsdk.domain.models.Dashboard

internal class SelectAssetViewModelOnSelectedDashboardClosure(
    private val dashboard: SimpleItem
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        // The item must be a Dashboard at run time, or this cast throws ClassCastException.
        val selectedDashboard = dashboard as Dashboard
        return state.copy(selectedDashboard = selectedDashboard, currentDashboardTitle = selectedDashboard.name, selectedDashboardId = selectedDashboard.id)
    }
}
