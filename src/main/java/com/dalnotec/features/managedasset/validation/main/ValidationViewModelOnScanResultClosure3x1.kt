/*
 * State reducer that clears the loading flag and copies every other field from the incoming state.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.managedasset.validation.main.ValidationViewModel.ViewState

internal object ValidationViewModelOnScanResultClosure3x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState = state.copy(
        isLoading = false
    )
}
