/*
 * Holds the edited troubleshooting text and, when applied to a view state, returns a copy whose
 * troubleshootingEdit field is set to that text.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel.ViewState

internal class TroubleShootingViewModelOnChangedDescriptionClosure(private val troubleshootingEdit: String) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(troubleshootingEdit = troubleshootingEdit)
    }
}
