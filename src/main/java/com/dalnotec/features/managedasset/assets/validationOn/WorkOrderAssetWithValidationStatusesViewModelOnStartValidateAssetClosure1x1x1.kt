/*
 * Reducer that sets the view state's loading flag to whatever value, true or false, was passed at
 * construction.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesViewModelOnStartValidateAssetClosure1x1x1(
    private val isLoading: Boolean
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(it: WorkOrderAssetWithValidationStatusesViewModel.ViewState): WorkOrderAssetWithValidationStatusesViewModel.ViewState {
        return it.copy(isLoading = isLoading)
    }
}
