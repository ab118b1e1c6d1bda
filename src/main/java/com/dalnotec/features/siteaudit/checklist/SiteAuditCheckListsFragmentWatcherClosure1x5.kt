package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.sendActionMenuIcon; the signature declares an Int return value.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x5 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "sendActionMenuIcon",
    "getSendActionMenuIcon()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).sendActionMenuIcon
    }
}
