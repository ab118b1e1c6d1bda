/*
 * Suspending action that sends a standard work-order creation event only when the chosen item
 * equals FlowType.Standard.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.scsdk.domain.models.FlowType
import kotlinx.coroutines.CoroutineScope

internal class SelectAssetViewModelOnSelectedDashboardClosure2(
    private val dashboard: SimpleItem,
    private val viewModel: SelectAssetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other item ends the call without sending an event.
        if (dashboard != FlowType.Standard) return
        // The location comes from params and the dashboards from current state.
        viewModel.sendEvent(scope, SelectAssetViewModel.Event.ToCreateWorkOrderStandard(viewModel.params.locationId, viewModel.stateValue.dashboards, viewModel.getSubscriberId()))
    }
}
