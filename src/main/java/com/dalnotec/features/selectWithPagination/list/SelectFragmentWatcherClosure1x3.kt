/*
 * Property reference object that reads filteredItems from SelectViewModel.ViewState. Its get casts
 * the receiver, so any other type throws ClassCastException.
 */
package com.dalnotec.features.selectWithPagination.list

import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectFragmentWatcherClosure1x3 :
    PropertyReference1Impl(SelectViewModel.ViewState::class.java, "filteredItems", "getFilteredItems()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SelectViewModel.ViewState).filteredItems
    }
}
