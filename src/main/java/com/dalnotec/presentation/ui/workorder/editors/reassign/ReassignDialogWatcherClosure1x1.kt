/*
 * Stateless function object that extracts only the isTradesChecked flag from a
 * ReassignViewModel.ViewState.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignDialogWatcherClosure1x1 : (ReassignViewModel.ViewState) -> Boolean {
    override fun invoke(viewState: ReassignViewModel.ViewState): Boolean {
        return viewState.isTradesChecked
    }
}
