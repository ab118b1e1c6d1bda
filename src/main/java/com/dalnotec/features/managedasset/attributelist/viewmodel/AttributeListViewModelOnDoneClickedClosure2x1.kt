/*
 * State reducer that replaces the view state's attributes with the newAttributes list captured at
 * construction and leaves all other fields unchanged.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AttributeListViewModelOnDoneClickedClosure2x1(
    private val newAttributes: List<AssetAttributeUi>
) : (AttributeListViewModel.ViewState) -> AttributeListViewModel.ViewState {

    override fun invoke(state: AttributeListViewModel.ViewState): AttributeListViewModel.ViewState {
        return state.copy(attributes = newAttributes)
    }
}
