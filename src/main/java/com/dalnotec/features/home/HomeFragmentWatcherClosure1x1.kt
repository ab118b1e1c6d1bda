/*
 * Property reference mapping a HomeViewModel.ViewState to its menuItems value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x1 = HomeViewModel.ViewState::menuItems
