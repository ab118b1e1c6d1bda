/*
 * Property reference to ViewState.markers, named with its JVM getter signature; get casts the
 * receiver, so any other receiver type throws ClassCastException.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsMapFragmentWatcherClosure1x1 : PropertyReference1Impl(
    StoreLocationsMapViewModel.ViewState::class.java, "markers", "getMarkers()Ljava/util/List;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsMapViewModel.ViewState).markers
    }
}
