/*
 * Reducer that builds the state after a search filter finishes. It ends loading, shows the
 * filtered items, and sets the apply button and status view from the captured values.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.StatusViewParams
import com.dalnotec.commonfeatures.textselect.model.TextItemUi

internal class TextSelectViewModelSubscribeOnSearchClosure2x1(
    private val selectedCount: Int,
    private val statusViewParams: StatusViewParams?,
    private val filteredItems: List<TextItemUi>,
    private val applyLabel: String
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {

    override fun invoke(state: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        val isApplyEnabled = selectedCount > 0
        val hasStatus = statusViewParams != null
        // The full items list is left untouched here, so later searches still filter the whole set
        // and not the previous result.
        return state.copy(
            isLoading = false,
            itemsForUi = filteredItems,
            isEnableApply = isApplyEnabled,
            applyLabel = applyLabel,
            isStatusViewVisible = hasStatus,
            statusViewParams = statusViewParams
        )
    }
}
