/*
 * Returns a copy of the given view state with isProgressVisible set to false, so the progress
 * indicator is hidden.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel.ViewState

internal object TroubleShootingViewModelHideProgressClosure : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(isProgressVisible = false)
    }
}
