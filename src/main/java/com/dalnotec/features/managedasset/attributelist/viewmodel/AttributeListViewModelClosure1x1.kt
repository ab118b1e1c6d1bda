/*
 * State reducer that replaces screenTitle with the view model's params.title and keeps every other
 * field of the view state.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

internal class AttributeListViewModelClosure1x1(
    private val model: AttributeListViewModel
) : (AttributeListViewModel.ViewState) -> AttributeListViewModel.ViewState {

    override fun invoke(state: AttributeListViewModel.ViewState): AttributeListViewModel.ViewState {
        return state.copy(screenTitle = model.params.title)
    }
}
