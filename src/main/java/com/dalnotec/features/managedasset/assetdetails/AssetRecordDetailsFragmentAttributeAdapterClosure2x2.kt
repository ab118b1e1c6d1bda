/*
 * Forwards an integer identifier from an adapter to the view model's work order click handler.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

internal class AssetRecordDetailsFragmentAttributeAdapterClosure2x2(
    private val viewModel: AssetRecordDetailsViewModel
) : (Int) -> Unit {

    override fun invoke(workOrderId: Int) {
        // The value is passed straight through, with no range check.
        viewModel.onWorkOrderClicked(workOrderId)
    }
}
