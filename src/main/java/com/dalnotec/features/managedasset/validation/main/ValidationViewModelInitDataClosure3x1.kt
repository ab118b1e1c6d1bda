/*
 * State reducer that clears the loading flag and leaves every other field of the state unchanged.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.managedasset.validation.main.ValidationViewModel.ViewState

internal object ValidationViewModelInitDataClosure3x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState = state.copy(
        isLoading = false
    )
}
