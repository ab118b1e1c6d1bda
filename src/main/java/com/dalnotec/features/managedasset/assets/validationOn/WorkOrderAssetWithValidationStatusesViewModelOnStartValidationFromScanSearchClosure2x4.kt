/*
 * Reducer that takes the first entry of an Assets result's inner list as the scanned asset to
 * validate.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets

internal class WorkOrderAssetWithValidationStatusesViewModelOnStartValidationFromScanSearchClosure2x4(
    private val assets: Assets
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(it: WorkOrderAssetWithValidationStatusesViewModel.ViewState): WorkOrderAssetWithValidationStatusesViewModel.ViewState {
        // first() throws if the inner list is empty, so this must only be applied to a result with
        // at least one asset.
        return it.copy(scannedAssetToValidate = assets.assets.first())
    }
}
