/*
 * Delegates every KProperty1 member to ViewState::isLoading, the loading flag.
 */
package com.dalnotec.presentation.ui.inventory

import kotlin.reflect.KProperty1


internal object PartListFragmentWatcherClosure1x1 : KProperty1<PartListViewModel.ViewState, Boolean> by PartListViewModel.ViewState::isLoading
