/*
 * Property reference mapping a HomeViewModel.ViewState to its subsidiaries value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x11 = HomeViewModel.ViewState::subsidiaries
