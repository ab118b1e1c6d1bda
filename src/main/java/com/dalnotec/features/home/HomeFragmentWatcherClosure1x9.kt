/*
 * Property reference mapping a HomeViewModel.ViewState to its environmentVisibility value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x9 = HomeViewModel.ViewState::environmentVisibility
