/*
 * Stateless function object that extracts only currentProviderValue from a
 * ReassignViewModel.ViewState.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignDialogWatcherClosure1x11 : (ReassignViewModel.ViewState) -> String {
    override fun invoke(viewState: ReassignViewModel.ViewState): String {
        return viewState.currentProviderValue
    }
}
