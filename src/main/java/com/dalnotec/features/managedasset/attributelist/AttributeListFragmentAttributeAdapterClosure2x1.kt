/*
 * Adapts the view model to a one-argument function type, so each attribute passed in is forwarded
 * unchanged to onAttributeClick.
 */
package com.dalnotec.features.managedasset.attributelist

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AttributeListFragmentAttributeAdapterClosure2x1(
    private val viewModel: AttributeListViewModel
) : (AssetAttributeUi) -> Unit {

    override fun invoke(attribute: AssetAttributeUi) = viewModel.onAttributeClick(attribute)
}
