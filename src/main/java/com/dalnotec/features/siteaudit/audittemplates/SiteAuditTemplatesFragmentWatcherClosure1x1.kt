package com.dalnotec.features.siteaudit.audittemplates

import kotlin.jvm.internal.PropertyReference1Impl

internal object SiteAuditTemplatesFragmentWatcherClosure1x1 : PropertyReference1Impl(
    SiteAuditTemplatesViewModel.ViewState::class.java, "isLoading", "isLoading()Z", 0
) {
    /**
     * The cast throws if given anything other than a ViewState; returns the loading flag.
     */
    override fun get(receiver: Any?) = (receiver as SiteAuditTemplatesViewModel.ViewState).isLoading
}
