/*
 * Delegates to the ViewState::modelNumber getter, so each call returns the given state's model
 * number.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x13 :
    (ValidationViewModel.ViewState) -> String by ValidationViewModel.ViewState::modelNumber
