package com.dalnotec.presentation.ui.inventory

import kotlin.jvm.internal.PropertyReference1Impl

internal object PartListFragmentWatcherClosure1x1 : PropertyReference1Impl(
    PartListViewModel.ViewState::class.java,
    "isLoading",
    "isLoading()Z",
    0
) {
    /**
     * The receiver must be a ViewState; any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as PartListViewModel.ViewState).isLoading
}
