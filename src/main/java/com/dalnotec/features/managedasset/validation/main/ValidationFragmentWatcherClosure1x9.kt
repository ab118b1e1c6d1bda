/*
 * Delegates to the ViewState::brand getter, so each call returns the given state's brand string.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x9 :
    (ValidationViewModel.ViewState) -> String by ValidationViewModel.ViewState::brand
