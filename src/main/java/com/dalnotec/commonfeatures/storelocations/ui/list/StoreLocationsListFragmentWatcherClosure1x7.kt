/*
 * Property reference that reads searchText from the list ViewState, so a watcher can respond to
 * changes in the search string.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsListFragmentWatcherClosure1x7 : PropertyReference1Impl(
    StoreLocationsListViewModel.ViewState::class.java,
    "searchText",
    "getSearchText()Ljava/lang/String;",
    0
) {
    /**
     * The cast is unchecked, so a receiver of the wrong type throws ClassCastException here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsListViewModel.ViewState).searchText
    }
}
