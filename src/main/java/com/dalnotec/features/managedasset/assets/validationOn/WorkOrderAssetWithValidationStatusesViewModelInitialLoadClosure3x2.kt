/*
 * Single shared reducer that clears the loading flag in the view state and leaves every other
 * field untouched.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal object WorkOrderAssetWithValidationStatusesViewModelInitialLoadClosure3x2 : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(p1: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        p1.copy(isLoading = false)
}
