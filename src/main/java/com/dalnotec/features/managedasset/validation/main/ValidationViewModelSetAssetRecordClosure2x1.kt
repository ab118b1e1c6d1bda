/*
 * State reducer that sets the loading flag and leaves every other state field untouched.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.managedasset.validation.main.ValidationViewModel.ViewState

internal object ValidationViewModelSetAssetRecordClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState = state.copy(
        isLoading = true
    )
}
