/*
 * Reducer for a change in selection. It swaps in the new displayed items and apply label. Apply is
 * enabled only when the captured selected count is above zero, so 3 enables it and 0 disables it.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.TextItemUi

internal class TextSelectViewModelSelectItemClosure1x1(
    private val newItems: List<TextItemUi>,
    private val selectedCount: Int,
    private val applyLabel: String
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {

    override fun invoke(state: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return state.copy(
            itemsForUi = newItems,
            isEnableApply = selectedCount > 0,
            applyLabel = applyLabel
        )
    }
}
