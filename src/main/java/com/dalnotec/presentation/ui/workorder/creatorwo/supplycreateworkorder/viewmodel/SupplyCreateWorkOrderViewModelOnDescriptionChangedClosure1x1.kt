/*
 * Replaces only the description in a ViewState with the stored text, copying every other field
 * unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState

internal class SupplyCreateWorkOrderViewModelOnDescriptionChangedClosure1x1(
    private val description: String
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // The text is stored exactly as given, including an empty string.
        return state.copy(description = description)
    }
}
