/*
 * Stateless reducer returning a copy of the view state with isLoading cleared to false; all other
 * fields keep their values.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal object WorkOrderAssetWithValidationStatusesViewModelOnUpdateAssetLocationClickClosure3x1 :
        (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(viewState: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        viewState.copy(isLoading = false)
}
