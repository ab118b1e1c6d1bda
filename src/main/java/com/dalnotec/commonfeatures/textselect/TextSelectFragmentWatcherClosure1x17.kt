package com.dalnotec.commonfeatures.textselect

import kotlin.reflect.KProperty1

/**
 * Delegates every KProperty1 call to ViewState::applyLabel, returning the nullable label string
 * from a state.
 */
internal object TextSelectFragmentWatcherClosure1x17 :
    KProperty1<TextSelectViewModel.ViewState, String?> by TextSelectViewModel.ViewState::applyLabel
