/*
 * Produces the state that follows a successful load: loading ends, the mapped items are stored,
 * and the Apply flag is recomputed.
 */
package com.dalnotec.features.select

import com.dalnotec.features.select.model.TextItemUi

internal class TextSelectViewModelInitDataClosure3x1(
    private val textItems: List<TextItemUi>,
    private val model: TextSelectViewModel,
    private val selectedCount: Int,
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            isLoading = false,
            items = textItems,
            isEnableApply = model.isApplyEnabled(selectedCount),
        )
    }
}
