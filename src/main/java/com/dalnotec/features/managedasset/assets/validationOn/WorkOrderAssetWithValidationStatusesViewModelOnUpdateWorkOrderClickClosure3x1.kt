/*
 * Stateless reducer that copies the view state with isLoading switched off, keeping all other
 * fields as they were.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal object WorkOrderAssetWithValidationStatusesViewModelOnUpdateWorkOrderClickClosure3x1 :
        (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(viewState: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        viewState.copy(isLoading = false)
}
