package com.dalnotec.features.managedasset.attributelist

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads the attributes list from a view state. Its get throws
 * ClassCastException for any receiver that is not AttributeListViewModel.ViewState.
 */
internal object AttributeListFragmentWatcherClosure1x7 : PropertyReference1Impl(
    AttributeListViewModel.ViewState::class.java, "attributes", "getAttributes()Ljava/util/List;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AttributeListViewModel.ViewState).attributes
}
