/*
 * Delegates to the ViewState::isStatusVisible getter, so each call returns that flag from the
 * state.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x5 :
    (ValidationViewModel.ViewState) -> Boolean by ValidationViewModel.ViewState::isStatusVisible
