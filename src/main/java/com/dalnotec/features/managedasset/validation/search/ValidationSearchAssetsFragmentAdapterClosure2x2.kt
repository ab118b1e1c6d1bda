/*
 * No-argument callback; each invocation calls the view model's onUnableToValidateClick exactly
 * once.
 */
package com.dalnotec.features.managedasset.validation.search

internal class ValidationSearchAssetsFragmentAdapterClosure2x2(
    private val viewModel: ValidationSearchAssetsViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onUnableToValidateClick()
    }
}
