/*
 * Property reference that reads storeLocations from the list ViewState, so a watcher can react to
 * changes in the store list.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsListFragmentWatcherClosure1x3 : PropertyReference1Impl(
    StoreLocationsListViewModel.ViewState::class.java,
    "storeLocations",
    "getStoreLocations()Ljava/util/List;",
    0
) {
    /**
     * The unchecked cast means passing any other receiver type throws ClassCastException rather
     * than returning null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsListViewModel.ViewState).storeLocations
    }
}
