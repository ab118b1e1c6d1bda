package com.dalnotec.features.managedasset.validation.main

/**
 * Selects the modelNumber field so the watcher reacts only to its changes.
 */
internal object ValidationFragmentWatcherClosure1x13 :
    (ValidationViewModel.ViewState) -> Any? by ValidationViewModel.ViewState::modelNumber
