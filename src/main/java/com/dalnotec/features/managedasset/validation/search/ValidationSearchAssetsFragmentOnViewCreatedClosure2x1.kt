/*
 * Calls onUnableToValidateApproveClick on the fragment's viewModel, which is read from the
 * fragment on every invoke.
 */
package com.dalnotec.features.managedasset.validation.search

internal class ValidationSearchAssetsFragmentOnViewCreatedClosure2x1(
    private val fragment: ValidationSearchAssetsFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onUnableToValidateApproveClick()
    }
}
