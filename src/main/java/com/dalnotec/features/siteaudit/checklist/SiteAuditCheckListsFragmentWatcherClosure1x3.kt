package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.areas; the signature declares a java.util.List return value.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x3 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "areas",
    "getAreas()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).areas
    }
}
