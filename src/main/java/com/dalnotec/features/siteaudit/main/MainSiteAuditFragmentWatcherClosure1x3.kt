package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ViewState.isSearchMode; the last constructor argument, 0, is passed as flags.
 */
internal object MainSiteAuditFragmentWatcherClosure1x3 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "isSearchMode",
    "isSearchMode()Z",
    0
) {
    /**
     * Reads isSearchMode from the given ViewState; other receiver types throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).isSearchMode
}
