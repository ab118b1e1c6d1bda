/*
 * Property reference that reads pagingStates from the list ViewState, so a watcher can observe the
 * paging status list.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsListFragmentWatcherClosure1x5 : PropertyReference1Impl(
    StoreLocationsListViewModel.ViewState::class.java,
    "pagingStates",
    "getPagingStates()Ljava/util/List;",
    0
) {
    /**
     * The receiver must be a ViewState; any other type fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsListViewModel.ViewState).pagingStates
    }
}
