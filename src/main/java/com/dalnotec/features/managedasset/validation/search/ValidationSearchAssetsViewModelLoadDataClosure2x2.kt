/*
 * Reducer that copies the captured work order's id into the view state's workOrderId. All other
 * fields carry over as they are.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder

internal class ValidationSearchAssetsViewModelLoadDataClosure2x2(
    private val workOrder: SdkWorkOrder
) : (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(state: ValidationSearchAssetsViewModel.ViewState): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(workOrderId = workOrder.id)
    }
}
