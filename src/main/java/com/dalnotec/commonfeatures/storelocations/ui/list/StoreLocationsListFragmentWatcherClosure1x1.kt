/*
 * Property reference that reads isInitialLoading from the list ViewState, so a view-state watcher
 * can track that one boolean field.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsListFragmentWatcherClosure1x1 : PropertyReference1Impl(
    StoreLocationsListViewModel.ViewState::class.java,
    "isInitialLoading",
    "isInitialLoading()Z",
    0
) {
    /**
     * The receiver is cast directly, so any object other than a ViewState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsListViewModel.ViewState).isInitialLoading
    }
}
