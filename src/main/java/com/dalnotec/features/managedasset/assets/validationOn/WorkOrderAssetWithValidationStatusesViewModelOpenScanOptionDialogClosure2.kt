/*
 * Reducer that stores a scan option mode and the asset to validate in the view state; both
 * captured values replace their fields together in one copy, and every other field keeps its
 * value.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.assets.validationOn.model.ScanOptionMode

internal class WorkOrderAssetWithValidationStatusesViewModelOpenScanOptionDialogClosure2(
    private val scanOptionMode: ScanOptionMode,
    private val assetDataUi: AssetDataUi
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(viewState: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        viewState.copy(
            scanOptionMode = scanOptionMode,
            selectedAssetToValidate = assetDataUi
        )
}
