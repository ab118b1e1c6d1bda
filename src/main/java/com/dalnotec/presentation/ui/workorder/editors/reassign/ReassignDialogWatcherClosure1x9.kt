/*
 * Stateless function object that extracts only currentTradeValue from a
 * ReassignViewModel.ViewState.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignDialogWatcherClosure1x9 : (ReassignViewModel.ViewState) -> String {
    override fun invoke(viewState: ReassignViewModel.ViewState): String {
        return viewState.currentTradeValue
    }
}
