/*
 * State reducer that changes only isDoneVisible and copies every other field unchanged.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AttributeClickDelegateImplSetAssetItemsClosure3(
    private val delegate: AttributeClickDelegateImpl,
    private val model: AttributeListViewModel,
    private val items: List<AssetAttributeUi>
) : (AttributeListViewModel.ViewState) -> AttributeListViewModel.ViewState {

    /**
     * Done shows only when the items pass the delegate's field check and differ by equality from
     * the attributes in params, so a valid but unchanged list hides it.
     */
    override fun invoke(it: AttributeListViewModel.ViewState) = it.copy(
        isDoneVisible = with(delegate) { model.isFieldsValid(items) } && delegate.params.assetAttributesUi != items
    )

}
