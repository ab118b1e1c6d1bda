/*
 * Sets only applyLabel to the given text; every other state field is copied unchanged.
 */
package com.dalnotec.features.select

internal class TextSelectViewModelUpdateButtonStateClosure2(
    private val applyLabel: String
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            applyLabel = applyLabel
        )
    }
}
