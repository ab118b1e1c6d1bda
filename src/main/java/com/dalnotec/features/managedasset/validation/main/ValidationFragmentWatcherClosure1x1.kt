/*
 * Delegates to the ViewState::isLoading getter, so each call reads the loading flag from the given
 * state.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x1 :
    (ValidationViewModel.ViewState) -> Boolean by ValidationViewModel.ViewState::isLoading
