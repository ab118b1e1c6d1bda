package com.dalnotec.features.managedasset.attributelist

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads screenTitle from a view state. Its get throws ClassCastException
 * for any receiver that is not AttributeListViewModel.ViewState.
 */
internal object AttributeListFragmentWatcherClosure1x9 : PropertyReference1Impl(
    AttributeListViewModel.ViewState::class.java, "screenTitle", "getScreenTitle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AttributeListViewModel.ViewState).screenTitle
}
