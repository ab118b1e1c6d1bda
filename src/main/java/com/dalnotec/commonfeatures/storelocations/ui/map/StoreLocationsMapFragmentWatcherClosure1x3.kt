/*
 * Property reference to ViewState.selectedLocationInfoUi, declared with its name and JVM getter
 * descriptor; get casts the receiver to ViewState and returns the property, throwing
 * ClassCastException for any other receiver.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsMapFragmentWatcherClosure1x3 : PropertyReference1Impl(
    StoreLocationsMapViewModel.ViewState::class.java,
    "selectedLocationInfoUi",
    "getSelectedLocationInfoUi()Lcom/dalnotec/commonfeatures/storelocations/ui/map/model/SelectedLocationInfoUi;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsMapViewModel.ViewState).selectedLocationInfoUi
    }
}
