/*
 * Copies a work order's details and four feature flags into the view state in a single copy, so
 * they all change together. The short detail UI comes from the view model's mapper, which is the
 * only reason this reducer holds the model.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder

internal class WorkOrderAssetWithValidationStatusesViewModelClosure3x1(
    private val model: WorkOrderAssetWithValidationStatusesViewModel,
    private val workOrder: SdkWorkOrder,
    private val isAssetInventory2Enabled: Boolean,
    private val isValidateAssetEnabled: Boolean,
    private val isSingleAssetMode: Boolean,
    private val isAddAssetEnabled: Boolean
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    /**
     * woAssetsIds keeps the order of workOrder.assets and keeps repeated ids; fields not named
     * here, such as the asset tabs, pass through unchanged.
     */
    override fun invoke(p1: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        p1.copy(
            shortDetailUi = model.workOrderShortDetailUiMapper.map(workOrder),
            woLocationId = workOrder.locationId,
            woAssetsIds = workOrder.assets.map { it.id },
            subscriberId = workOrder.subscriberId,
            isAssetInventory2Enabled = isAssetInventory2Enabled,
            isValidateAssetEnabled = isValidateAssetEnabled,
            isSingleAssetMode = isSingleAssetMode,
            isAddAssetEnabled = isAddAssetEnabled
        )
}
