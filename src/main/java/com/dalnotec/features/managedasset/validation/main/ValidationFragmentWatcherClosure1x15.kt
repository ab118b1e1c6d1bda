/*
 * Delegates to the ViewState::reasonUi getter, so each call returns the given state's reasonUi
 * text.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x15 :
    (ValidationViewModel.ViewState) -> String by ValidationViewModel.ViewState::reasonUi
