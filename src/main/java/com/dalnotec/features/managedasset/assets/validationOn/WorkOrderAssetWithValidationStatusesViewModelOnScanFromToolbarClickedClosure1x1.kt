/*
 * Reducer that copies the scan option mode given at construction into the view state and keeps
 * every other field as it was.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.validationOn.model.ScanOptionMode

internal class WorkOrderAssetWithValidationStatusesViewModelOnScanFromToolbarClickedClosure1x1(
    private val scanOptionMode: ScanOptionMode
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(it: WorkOrderAssetWithValidationStatusesViewModel.ViewState): WorkOrderAssetWithValidationStatusesViewModel.ViewState {
        return it.copy(scanOptionMode = scanOptionMode)
    }
}
