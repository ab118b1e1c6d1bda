/*
 * Stateless reducer that copies the view state with isLoading switched on, keeping all other
 * fields as they were.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal object WorkOrderAssetWithValidationStatusesViewModelOnUpdateWorkOrderClickClosure2x1 :
        (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(viewState: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        viewState.copy(isLoading = true)
}
