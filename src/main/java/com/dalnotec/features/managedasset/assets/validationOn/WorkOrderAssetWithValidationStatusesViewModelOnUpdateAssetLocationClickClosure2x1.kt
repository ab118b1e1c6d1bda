/*
 * Stateless reducer returning a copy of the view state with isLoading set to true; every other
 * field keeps its value.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal object WorkOrderAssetWithValidationStatusesViewModelOnUpdateAssetLocationClickClosure2x1 :
        (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(viewState: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        viewState.copy(isLoading = true)
}
