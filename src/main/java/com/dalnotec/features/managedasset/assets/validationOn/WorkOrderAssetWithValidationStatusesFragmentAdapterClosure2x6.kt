/*
 * Function object with no arguments that asks the held fragment to hide the keyboard.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x6(
    private val fragment: WorkOrderAssetWithValidationStatusesFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.hideKeyboard()
    }
}
