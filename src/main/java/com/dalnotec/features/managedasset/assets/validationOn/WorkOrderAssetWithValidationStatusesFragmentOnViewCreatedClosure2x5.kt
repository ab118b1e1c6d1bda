/*
 * No-argument function object that reads the fragment's viewModel at call time and calls
 * onValidationCancelClick.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure2x5(
    private val fragment: WorkOrderAssetWithValidationStatusesFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onValidationCancelClick()
    }
}
