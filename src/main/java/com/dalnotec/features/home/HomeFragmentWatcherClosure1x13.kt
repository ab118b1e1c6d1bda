/*
 * Property reference mapping a HomeViewModel.ViewState to its showNoNetwork value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x13 = HomeViewModel.ViewState::showNoNetwork
