/*
 * Stateless function object that extracts only the isProvidersChecked flag from a
 * ReassignViewModel.ViewState.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignDialogWatcherClosure1x3 : (ReassignViewModel.ViewState) -> Boolean {
    override fun invoke(viewState: ReassignViewModel.ViewState): Boolean {
        return viewState.isProvidersChecked
    }
}
