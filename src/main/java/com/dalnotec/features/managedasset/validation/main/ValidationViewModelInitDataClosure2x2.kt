/*
 * State reducer that shows the content and fills in the work order id plus the asset's tag,
 * serial, model and brand from the loaded data.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.managedasset.validation.main.ValidationViewModel.ViewState
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder

internal class ValidationViewModelInitDataClosure2x2(
    private val asset: Asset,
    private val workOrder: SdkWorkOrder
) : (ViewState) -> ViewState {

    /**
     * The loading and status flags keep whatever values the incoming state holds.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(
        isContentVisible = true,
        workOrderId = workOrder.id,
        tagId = asset.tagId,
        serialNumber = asset.serial,
        modelNumber = asset.model,
        brand = asset.brand
    )
}
