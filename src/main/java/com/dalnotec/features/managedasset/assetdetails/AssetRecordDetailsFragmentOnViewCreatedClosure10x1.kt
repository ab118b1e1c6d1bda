/*
 * Forwards a Long value from a change callback to the view model's data change handler.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

internal class AssetRecordDetailsFragmentOnViewCreatedClosure10x1(
    private val viewModel: AssetRecordDetailsViewModel
) : (Long) -> Unit {

    override fun invoke(value: Long) {
        // The value is not converted or checked before it is passed on.
        viewModel.onDataChanged(value)
    }
}
