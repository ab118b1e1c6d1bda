/*
 * Forwards an attribute tap to the view model, so an adapter can report attribute clicks through a
 * plain function value.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AssetRecordDetailsFragmentAttributeAdapterClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel
) : (AssetAttributeUi) -> Unit {

    override fun invoke(attribute: AssetAttributeUi) {
        // The attribute object is handed on as received, with no lookup or check.
        viewModel.onAttributeClick(attribute)
    }
}
