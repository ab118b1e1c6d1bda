/*
 * Property reference object that reads isSelectedAll from SelectViewModel.ViewState. Its get casts
 * the receiver, so any other type throws ClassCastException.
 */
package com.dalnotec.features.selectWithPagination.list

import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectFragmentWatcherClosure1x11 :
    PropertyReference1Impl(SelectViewModel.ViewState::class.java, "isSelectedAll", "isSelectedAll()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SelectViewModel.ViewState).isSelectedAll
    }
}
