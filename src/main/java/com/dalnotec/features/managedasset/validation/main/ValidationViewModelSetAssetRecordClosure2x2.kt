/*
 * State reducer that stores the given reason together with its UI text and sets mode to
 * WITH_REASON, copying all other fields unchanged.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.managedasset.validation.main.ValidationViewModel.ViewState

internal class ValidationViewModelSetAssetRecordClosure2x2(
    private val reasonUi: String,
    private val reason: String
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState = state.copy(
        reasonUi = reasonUi,
        reason = reason,
        mode = ValidationModes.WITH_REASON
    )
}
