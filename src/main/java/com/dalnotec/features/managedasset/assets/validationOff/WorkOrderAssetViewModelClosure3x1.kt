/*
 * A state reducer that changes only the short-detail field. It maps the captured work order
 * through the view model's mapper each time it is applied.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder

internal class WorkOrderAssetViewModelClosure3x1(
    private val model: WorkOrderAssetViewModel,
    private val order: SdkWorkOrder
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {
    override fun invoke(it: WorkOrderAssetViewModel.ViewState): WorkOrderAssetViewModel.ViewState =
        it.copy(shortDetailUi = model.workOrderShortDetailUiMapper.map(order))
}
