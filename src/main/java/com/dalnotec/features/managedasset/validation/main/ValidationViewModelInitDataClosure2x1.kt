/*
 * State reducer for the start of initial loading: sets the loading flag and hides both the content
 * and the status view.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.managedasset.validation.main.ValidationViewModel.ViewState

internal object ValidationViewModelInitDataClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState = state.copy(
        isLoading = true,
        isContentVisible = false,
        isStatusVisible = false
    )
}
