/*
 * Sets the phone and caller error messages in a ViewState from the stored values and copies all
 * other fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState

internal class SupplyCreateWorkOrderViewModelOnDoneButtonClickedClosure2x1(
    private val phoneErrorMessage: String?,
    private val callerErrorMessage: String?
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // A null argument is written as null, so passing null clears an earlier message instead of
        // keeping it.
        return state.copy(
            phoneErrorMessage = phoneErrorMessage,
            callerErrorMessage = callerErrorMessage
        )
    }
}
