/*
 * Property reference mapping a HomeViewModel.ViewState to its selectedEnvironmentTitle value.
 */
package com.dalnotec.features.home

internal val HomeFragmentWatcherClosure1x7 = HomeViewModel.ViewState::selectedEnvironmentTitle
