/*
 * State reducer that replaces the attribute list with the given items, keeping every other
 * view-state field as it was.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AttributeClickDelegateImplSetAssetItemsClosure2(
    private val items: List<AssetAttributeUi>
) : (AttributeListViewModel.ViewState) -> AttributeListViewModel.ViewState {

    override fun invoke(it: AttributeListViewModel.ViewState) = it.copy(attributes = items)

}
