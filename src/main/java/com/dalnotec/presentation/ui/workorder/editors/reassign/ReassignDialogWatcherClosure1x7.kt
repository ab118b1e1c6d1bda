/*
 * Stateless function object that extracts only the buttonsEnabled flag from a
 * ReassignViewModel.ViewState.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignDialogWatcherClosure1x7 : (ReassignViewModel.ViewState) -> Boolean {
    override fun invoke(viewState: ReassignViewModel.ViewState): Boolean {
        return viewState.buttonsEnabled
    }
}
