/*
 * Property reference mapping a HomeViewModel.ViewState to its isMenuVisible value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x3 = HomeViewModel.ViewState::isMenuVisible
