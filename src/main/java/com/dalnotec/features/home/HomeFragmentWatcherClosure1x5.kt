/*
 * Property reference mapping a HomeViewModel.ViewState to its isUniversalFeature value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x5 = HomeViewModel.ViewState::isUniversalFeature
