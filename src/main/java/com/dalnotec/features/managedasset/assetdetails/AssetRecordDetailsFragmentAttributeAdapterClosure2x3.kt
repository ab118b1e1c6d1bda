/*
 * Turns a no-argument callback into a call to the view model's expand handler.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

internal class AssetRecordDetailsFragmentAttributeAdapterClosure2x3(
    private val viewModel: AssetRecordDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        // The call carries no arguments, so the view model must hold any state it needs.
        viewModel.onExpandClick()
    }
}
