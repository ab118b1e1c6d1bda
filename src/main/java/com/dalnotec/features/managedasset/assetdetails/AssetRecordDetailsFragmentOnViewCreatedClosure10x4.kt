/*
 * Runs the view model's rescan handler when a no-argument callback fires.
 */
package com.dalnotec.features.managedasset.assetdetails

internal class AssetRecordDetailsFragmentOnViewCreatedClosure10x4(
    private val fragment: AssetRecordDetailsFragment
) : () -> Unit {

    override fun invoke() {
        // The view model is read from the fragment at call time, not captured earlier.
        fragment.viewModel.onRescanClick()
    }
}
