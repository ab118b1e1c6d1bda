package com.dalnotec.presentation.ui.inventory

import kotlin.jvm.internal.PropertyReference1Impl

internal object PartListFragmentWatcherClosure1x5 : PropertyReference1Impl(
    PartListViewModel.ViewState::class.java,
    "isEmptyViewVisible",
    "isEmptyViewVisible()Z",
    0
) {
    /**
     * The receiver must be a ViewState; returns the isEmptyViewVisible flag.
     */
    override fun get(receiver: Any?): Any? = (receiver as PartListViewModel.ViewState).isEmptyViewVisible
}
