/*
 * Property reference that reads isDoneVisible from a view state. Its get throws ClassCastException
 * for any receiver that is not AttributeListViewModel.ViewState.
 */
package com.dalnotec.features.managedasset.attributelist

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads isDoneEnabled from a view state. Its get throws ClassCastException
 * for any receiver that is not AttributeListViewModel.ViewState.
 */
internal object AttributeListFragmentWatcherClosure1x3 : PropertyReference1Impl(
    AttributeListViewModel.ViewState::class.java, "isDoneEnabled", "isDoneEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AttributeListViewModel.ViewState).isDoneEnabled
}
