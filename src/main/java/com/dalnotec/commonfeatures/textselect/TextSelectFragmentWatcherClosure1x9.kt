package com.dalnotec.commonfeatures.textselect

import kotlin.reflect.KProperty1

/**
 * Delegates every KProperty1 call to ViewState::itemsForUi, returning its nullable, star-projected
 * list from a state.
 */
internal object TextSelectFragmentWatcherClosure1x9 :
    KProperty1<TextSelectViewModel.ViewState, List<*>?> by TextSelectViewModel.ViewState::itemsForUi
