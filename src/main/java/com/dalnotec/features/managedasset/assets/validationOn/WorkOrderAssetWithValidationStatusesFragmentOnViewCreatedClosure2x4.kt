/*
 * No-argument function object that reads the fragment's viewModel at call time and calls
 * onValidateClicked with null.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure2x4(
    private val fragment: WorkOrderAssetWithValidationStatusesFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onValidateClicked(null)
    }
}
