/*
 * Reducer that stores the first asset of the given list as the scanned asset to validate.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset

internal class WorkOrderAssetWithValidationStatusesViewModelOnStartValidateAssetClosure1x3x1(
    private val assets: List<Asset>
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(it: WorkOrderAssetWithValidationStatusesViewModel.ViewState): WorkOrderAssetWithValidationStatusesViewModel.ViewState {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one asset.
        return it.copy(scannedAssetToValidate = assets.first())
    }
}
