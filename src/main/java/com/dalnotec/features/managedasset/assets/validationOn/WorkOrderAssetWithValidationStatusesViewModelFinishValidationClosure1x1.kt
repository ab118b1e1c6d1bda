/*
 * Sets only the view state's isLoading flag, to the value given at construction, so the same class
 * can both start and stop loading.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesViewModelFinishValidationClosure1x1(
    private val isLoading: Boolean
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(p1: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        p1.copy(isLoading = isLoading)
}
