package com.dalnotec.presentation.ui.inventory

import kotlin.jvm.internal.PropertyReference1Impl

internal object PartListFragmentWatcherClosure1x7 : PropertyReference1Impl(
    PartListViewModel.ViewState::class.java,
    "parts",
    "getParts()Ljava/util/List;",
    0
) {
    /**
     * The receiver must be a ViewState; returns its parts list as stored.
     */
    override fun get(receiver: Any?): Any? = (receiver as PartListViewModel.ViewState).parts
}
