/*
 * State reducer applied once features are loaded. It stores the dashboards, subscriber id and scan
 * method, chooses the selected dashboard and works out hasScan.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod

class SelectAssetViewModelLoadFeaturesClosure2(
    private val dashboards: List<Dashboard>,
    private val subscriberId: Int,
    private val scanMethod: ScanMethod,
    private val model: SelectAssetViewModel
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        dashboards = dashboards,
        selectedDashboard = dashboards.firstOrNull { it.id == model.params.dashboardId }
            ?: dashboards.first(),
        subscriberId = subscriberId,
        scanMethod = scanMethod,
        hasScan = scanMethod == ScanMethod.BAR_CODE || scanMethod == ScanMethod.BAR_AND_NFC_CODE
    )
}
