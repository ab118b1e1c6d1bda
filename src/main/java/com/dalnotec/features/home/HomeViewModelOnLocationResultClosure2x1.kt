/*
 * Stateless reducer that returns a copy of the view state with storeChoiceReason cleared and all
 * other fields kept.
 */
package com.dalnotec.features.home

internal object HomeViewModelOnLocationResultClosure2x1 : (HomeViewModel.ViewState) -> HomeViewModel.ViewState {

    override fun invoke(it: HomeViewModel.ViewState): HomeViewModel.ViewState = it.copy(storeChoiceReason = null)
}
