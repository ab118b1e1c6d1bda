package com.dalnotec.presentation.ui.inventory

import kotlin.jvm.internal.PropertyReference1Impl

internal object PartListFragmentWatcherClosure1x3 : PropertyReference1Impl(
    PartListViewModel.ViewState::class.java,
    "searchText",
    "getSearchText()Ljava/lang/String;",
    0
) {
    /**
     * The receiver must be a ViewState; returns its current searchText.
     */
    override fun get(receiver: Any?): Any? = (receiver as PartListViewModel.ViewState).searchText
}
