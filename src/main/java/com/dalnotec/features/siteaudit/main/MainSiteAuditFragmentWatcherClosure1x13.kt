package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.pagingStates; the descriptor gives only the raw List type, not
 * its elements.
 */
internal object MainSiteAuditFragmentWatcherClosure1x13 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "pagingStates",
    "getPagingStates()Ljava/util/List;",
    0
) {
    /**
     * The cast fails for any receiver that is not a ViewState, including null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).pagingStates
}
