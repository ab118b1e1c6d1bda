/*
 * A property reference to ViewState.viewPagerState, carrying its name and JVM getter signature so
 * the pager state can be read generically through get.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice

import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object StoreLocationsChoiceFragmentWatcherClosure1x3 : PropertyReference1Impl(
    StoreLocationsChoiceViewModel.ViewState::class.java,
    "viewPagerState",
    "getViewPagerState()Lcom/dalnotec/commonfeatures/storelocations/ui/choice/model/StoreChoiceViewPagerState;",
    0
) {
    /**
     * Unchecked cast: any other receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as StoreLocationsChoiceViewModel.ViewState).viewPagerState
    }
}
