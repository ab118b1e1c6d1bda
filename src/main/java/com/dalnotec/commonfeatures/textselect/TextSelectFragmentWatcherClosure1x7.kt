package com.dalnotec.commonfeatures.textselect

import kotlin.reflect.KProperty1

/**
 * Delegates every KProperty1 call to ViewState::title, returning the nullable title string.
 */
internal object TextSelectFragmentWatcherClosure1x7 :
    KProperty1<TextSelectViewModel.ViewState, String?> by TextSelectViewModel.ViewState::title
