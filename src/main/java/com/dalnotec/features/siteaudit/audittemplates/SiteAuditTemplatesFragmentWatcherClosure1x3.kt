package com.dalnotec.features.siteaudit.audittemplates

import kotlin.jvm.internal.PropertyReference1Impl

internal object SiteAuditTemplatesFragmentWatcherClosure1x3 : PropertyReference1Impl(
    SiteAuditTemplatesViewModel.ViewState::class.java, "auditTemplatesFiltered", "getAuditTemplatesFiltered()Ljava/util/List;", 0
) {
    /**
     * Returns the filtered template list from a ViewState; any other receiver fails the cast.
     */
    override fun get(receiver: Any?) = (receiver as SiteAuditTemplatesViewModel.ViewState).auditTemplatesFiltered
}
