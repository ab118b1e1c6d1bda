/*
 * Writes the stored caller name and phone into a ViewState and copies the rest of the state
 * unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState

internal class SupplyCreateWorkOrderViewModelOnDoneButtonClickedClosure2x2(
    private val callerName: String?,
    private val phone: String?,
) : (ViewState) -> ViewState {

    /**
     * orEmpty turns a null input into an empty string, so a null value clears the field instead of
     * keeping the old text.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(
        callerName = callerName.orEmpty(),
        phone = phone.orEmpty()
    )
}
