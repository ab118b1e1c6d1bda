/*
 * Recomputes only isEnableApply from selectedCount through the view model's isApplyEnabled,
 * copying items, the loading flag and the search text unchanged.
 */
package com.dalnotec.features.select

internal class TextSelectViewModelSelectItemClosure1x1(
    private val model: TextSelectViewModel,
    private val selectedCount: Int
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            isEnableApply = model.isApplyEnabled(selectedCount)
        )
    }
}
