package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ViewState.searchRecentItemList; the descriptor
 * "getSearchRecentItemList()Ljava/util/List;" must match the property's getter.
 */
internal object MainSiteAuditFragmentWatcherClosure1x7 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "searchRecentItemList",
    "getSearchRecentItemList()Ljava/util/List;",
    0
) {
    /**
     * Returns the receiver's searchRecentItemList; the cast fails for any receiver that is not a
     * ViewState.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).searchRecentItemList
}
