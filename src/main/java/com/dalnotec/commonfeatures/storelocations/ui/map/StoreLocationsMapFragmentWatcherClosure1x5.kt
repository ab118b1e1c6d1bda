/*
 * Property reference to ViewState.isSelectActionVisible, declared with its getter
 * isSelectActionVisible()Z; get returns the Boolean boxed as Any, and other receivers throw
 * ClassCastException.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsMapFragmentWatcherClosure1x5 : PropertyReference1Impl(
    StoreLocationsMapViewModel.ViewState::class.java, "isSelectActionVisible", "isSelectActionVisible()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsMapViewModel.ViewState).isSelectActionVisible
    }
}
