/*
 * Property reference that reads searchText from a SearcherToolViewModel.ViewState receiver; any
 * other receiver type throws ClassCastException.
 */
package com.dalnotec.features.searchtool

import kotlin.jvm.internal.PropertyReference1Impl

internal object SearcherToolFragmentWatcherClosure1x1: PropertyReference1Impl(SearcherToolViewModel.ViewState::class.java, "searchText", "getSearchText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SearcherToolViewModel.ViewState).searchText
    }
}
