/*
 * Reducer that hides the environment section and leaves other fields unchanged.
 */
package com.dalnotec.features.home

internal object HomeViewModelClosure10x1 : (HomeViewModel.ViewState) -> HomeViewModel.ViewState {

    override fun invoke(it: HomeViewModel.ViewState) = it.copy(environmentVisibility = false)
}
