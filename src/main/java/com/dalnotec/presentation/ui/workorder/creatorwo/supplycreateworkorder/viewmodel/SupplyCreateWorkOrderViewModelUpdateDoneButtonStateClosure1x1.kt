/*
 * State reducer that enables or disables the Done button.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

internal class SupplyCreateWorkOrderViewModelUpdateDoneButtonStateClosure1x1(
    private val isButtonDoneEnabled: Boolean
) : (SupplyCreateWorkOrderViewModel.ViewState) -> SupplyCreateWorkOrderViewModel.ViewState {
    /**
     * Sets isDoneButtonEnabled to the captured value; no check is made here, so the caller decides
     * it.
     */
    override fun invoke(state: SupplyCreateWorkOrderViewModel.ViewState): SupplyCreateWorkOrderViewModel.ViewState =
        state.copy(
            isDoneButtonEnabled = isButtonDoneEnabled
        )
}
