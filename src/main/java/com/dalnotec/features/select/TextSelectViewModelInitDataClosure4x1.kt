/*
 * Shared single instance that only clears isLoading, copying items and every other field
 * unchanged.
 */
package com.dalnotec.features.select

internal object TextSelectViewModelInitDataClosure4x1 : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            isLoading = false
        )
    }
}
