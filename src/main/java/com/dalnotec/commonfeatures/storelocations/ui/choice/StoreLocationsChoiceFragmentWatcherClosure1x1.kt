/*
 * A property reference to ViewState.isMapVisible, carrying its name and JVM getter signature so
 * the flag can be read through get.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice

import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsChoiceFragmentWatcherClosure1x1 : PropertyReference1Impl(
    StoreLocationsChoiceViewModel.ViewState::class.java,
    "isMapVisible",
    "isMapVisible()Z",
    0
) {
    /**
     * Unchecked cast: any receiver that is not a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsChoiceViewModel.ViewState).isMapVisible
    }
}
