package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * A Boolean property keeps its "is" name as the getter, so the signature has no "get" prefix.
 */
internal object MainSiteAuditFragmentWatcherClosure1x15 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "isSwipeRefreshEnabled",
    "isSwipeRefreshEnabled()Z",
    0
) {
    /**
     * The returned Boolean is boxed because get is declared as returning Any?.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).isSwipeRefreshEnabled
}
