/*
 * Delegates to the ViewState::mode getter, so each call returns the given state's ValidationModes
 * value.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x17 :
    (ValidationViewModel.ViewState) -> ValidationModes by ValidationViewModel.ViewState::mode
