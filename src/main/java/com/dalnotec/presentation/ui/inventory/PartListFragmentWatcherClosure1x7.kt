/*
 * Delegates every KProperty1 member to ViewState::parts, so reading it yields the view state's
 * current list of Part items.
 */
package com.dalnotec.presentation.ui.inventory

import com.dalnotec.scsdk.domain.models.inventory.Part

import kotlin.reflect.KProperty1


internal object PartListFragmentWatcherClosure1x7 : KProperty1<PartListViewModel.ViewState, List<Part>> by PartListViewModel.ViewState::parts
