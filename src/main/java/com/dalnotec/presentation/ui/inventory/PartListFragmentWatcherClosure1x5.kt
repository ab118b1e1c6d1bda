/*
 * Delegates every KProperty1 member to ViewState::isEmptyViewVisible, which controls the empty
 * view's visibility.
 */
package com.dalnotec.presentation.ui.inventory

import kotlin.reflect.KProperty1


internal object PartListFragmentWatcherClosure1x5 : KProperty1<PartListViewModel.ViewState, Boolean> by PartListViewModel.ViewState::isEmptyViewVisible
