/*
 * Reducer for a change in search text. It stores the new text, marks the state as loading and
 * shows the captured unselected items. Loading stays set until another reducer clears it.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.TextItemUi

internal class TextSelectViewModelOnSearchTextChangedClosure1x1(
    private val unselectedItems: List<TextItemUi>,
    private val searchText: String
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {

    override fun invoke(state: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState =
        state.copy(
            isLoading = true,
            itemsForUi = unselectedItems,
            searchText = searchText
        )
}
