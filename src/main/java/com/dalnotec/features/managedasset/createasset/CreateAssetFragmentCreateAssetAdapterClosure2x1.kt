/*
 * Hands a tapped attribute item to the view model unchanged; the callback returns nothing and
 * keeps no state of its own.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class CreateAssetFragmentCreateAssetAdapterClosure2x1(
    private val viewModel: CreateAssetViewModel
) : (AssetAttributeUi) -> Unit {

    override fun invoke(attribute: AssetAttributeUi) {
        viewModel.onAttributeClick(attribute)
    }
}
