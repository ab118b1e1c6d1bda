package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ViewState.isRefreshing; the getter name "isRefreshing()Z" must stay in step with
 * the property name.
 */
internal object MainSiteAuditFragmentWatcherClosure1x17 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "isRefreshing",
    "isRefreshing()Z",
    0
) {
    /**
     * The cast throws for a null receiver or a receiver of any other type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).isRefreshing
}
