/*
 * Reducer that replaces only the displayed item list, leaving the full items list and all other
 * state unchanged.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.TextItemUi

internal class TextSelectViewModelOnDescriptionChangedClosure1x1(
    private val newItems: List<TextItemUi>
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {

    override fun invoke(state: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState =
        state.copy(itemsForUi = newItems)
}
