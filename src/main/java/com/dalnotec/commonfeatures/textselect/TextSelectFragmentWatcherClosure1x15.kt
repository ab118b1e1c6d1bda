package com.dalnotec.commonfeatures.textselect

import kotlin.reflect.KProperty1

/**
 * Delegates every KProperty1 call to ViewState::isEnableApply, returning that Boolean from a
 * state.
 */
internal object TextSelectFragmentWatcherClosure1x15 :
    KProperty1<TextSelectViewModel.ViewState, Boolean> by TextSelectViewModel.ViewState::isEnableApply
