/*
 * Builds a view-state reducer that copies the state with isConnectionErrorVisible set to the flag
 * captured at construction and every other field unchanged.
 */
package com.dalnotec.features.managedasset.validation.search

internal class ValidationSearchAssetsViewModelHandleErrorClosure1x1(
    private val isConnectionError: Boolean
) : (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(state: ValidationSearchAssetsViewModel.ViewState): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(isConnectionErrorVisible = isConnectionError)
    }
}
