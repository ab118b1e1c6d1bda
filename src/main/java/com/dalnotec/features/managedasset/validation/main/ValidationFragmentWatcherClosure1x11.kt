/*
 * Delegates to the ViewState::serialNumber getter, so each call returns the given state's serial
 * number.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x11 :
    (ValidationViewModel.ViewState) -> String by ValidationViewModel.ViewState::serialNumber
