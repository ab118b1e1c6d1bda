/*
 * Reducer that builds the view state once items have loaded. It ends loading, puts the loaded
 * items in both the full and the displayed lists, and sets the apply button and status view from
 * the captured values.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.StatusViewParams
import com.dalnotec.commonfeatures.textselect.model.TextItemUi

internal class TextSelectViewModelInitDataClosure3x1(
    private val selectedCount: Int,
    private val statusViewParams: StatusViewParams?,
    private val textItems: List<TextItemUi>,
    private val applyLabel: String
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {

    override fun invoke(state: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        // Apply is enabled only when at least one item is selected, so a count of 0 disables it.
        val isApplyEnabled = selectedCount > 0
        // A null statusViewParams hides the status view and also clears the params held in the
        // state.
        val hasStatus = statusViewParams != null
        return state.copy(
            isLoading = false,
            items = textItems,
            itemsForUi = textItems,
            isEnableApply = isApplyEnabled,
            applyLabel = applyLabel,
            isStatusViewVisible = hasStatus,
            statusViewParams = statusViewParams
        )
    }
}
