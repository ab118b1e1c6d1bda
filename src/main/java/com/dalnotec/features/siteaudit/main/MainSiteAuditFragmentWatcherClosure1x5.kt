package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ViewState.auditList; renaming that property requires changing both the name and the
 * signature here.
 */
internal object MainSiteAuditFragmentWatcherClosure1x5 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "auditList",
    "getAuditList()Ljava/util/List;",
    0
) {
    /**
     * Returns the list held by the receiver; the cast throws for a null receiver.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).auditList
}
