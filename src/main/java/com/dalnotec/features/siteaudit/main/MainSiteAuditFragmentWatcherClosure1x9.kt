package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ViewState.isFilterActionVisible; a Boolean "is" property keeps its own name as the
 * getter.
 */
internal object MainSiteAuditFragmentWatcherClosure1x9 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "isFilterActionVisible",
    "isFilterActionVisible()Z",
    0
) {
    /**
     * Boxes the Boolean result; the cast throws for a null receiver or any other type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).isFilterActionVisible
}
