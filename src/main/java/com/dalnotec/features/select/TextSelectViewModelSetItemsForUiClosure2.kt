/*
 * Replaces itemsForUi with the supplied list sorted by name.
 */
package com.dalnotec.features.select

import com.dalnotec.features.select.model.TextItemUi

internal class TextSelectViewModelSetItemsForUiClosure2(private val itemsForUi: List<TextItemUi>) :
        (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            itemsForUi = itemsForUi.sortedBy { it.name },
        )
    }

}
