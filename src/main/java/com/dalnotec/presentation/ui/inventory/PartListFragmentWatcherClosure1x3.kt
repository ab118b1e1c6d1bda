/*
 * Delegates every KProperty1 member to ViewState::searchText, the current search string.
 */
package com.dalnotec.presentation.ui.inventory

import kotlin.reflect.KProperty1


internal object PartListFragmentWatcherClosure1x3 : KProperty1<PartListViewModel.ViewState, String> by PartListViewModel.ViewState::searchText
