/*
 * Runs the view model's validation cancel handler when a no-argument callback fires.
 */
package com.dalnotec.features.managedasset.assetdetails

internal class AssetRecordDetailsFragmentOnViewCreatedClosure10x3(
    private val fragment: AssetRecordDetailsFragment
) : () -> Unit {

    override fun invoke() {
        // The view model is read from the fragment on each call, not when this object is built.
        fragment.viewModel.onValidationCancelClick()
    }
}
