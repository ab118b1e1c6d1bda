/*
 * Reducer that replaces the view state's startIndex with the index captured at construction. No
 * other field changes.
 */
package com.dalnotec.features.managedasset.validation.search

internal class ValidationSearchAssetsViewModelOnScrollDownClosure(
    private val startIndex: Int
) : (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(state: ValidationSearchAssetsViewModel.ViewState): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(startIndex = startIndex)
    }
}
