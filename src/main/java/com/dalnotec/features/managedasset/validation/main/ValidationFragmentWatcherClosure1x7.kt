/*
 * Delegates to the ViewState::tagId getter, so each call returns the given state's tag id.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationFragmentWatcherClosure1x7 :
    (ValidationViewModel.ViewState) -> String by ValidationViewModel.ViewState::tagId
