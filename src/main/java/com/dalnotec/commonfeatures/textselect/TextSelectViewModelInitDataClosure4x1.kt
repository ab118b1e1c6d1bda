/*
 * Reducer that only clears the loading flag and leaves every other ViewState field unchanged.
 */
package com.dalnotec.commonfeatures.textselect

internal object TextSelectViewModelInitDataClosure4x1 : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {

    override fun invoke(state: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return state.copy(isLoading = false)
    }
}
