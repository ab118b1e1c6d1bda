/*
 * Delegates to the ViewState::isContentVisible getter, so each call returns that flag from the
 * state.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x3 :
    (ValidationViewModel.ViewState) -> Boolean by ValidationViewModel.ViewState::isContentVisible
