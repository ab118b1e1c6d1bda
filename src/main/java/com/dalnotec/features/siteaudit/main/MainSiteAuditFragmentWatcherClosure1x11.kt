package com.dalnotec.features.siteaudit.main

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.auditFilterStatus; the signature string must match the getter's
 * JVM name and return type.
 */
internal object MainSiteAuditFragmentWatcherClosure1x11 : PropertyReference1Impl(
    MainSiteAuditViewModel.ViewState::class.java,
    "auditFilterStatus",
    "getAuditFilterStatus()Lcom/dalnotec/features/siteaudit/statusfilter/model/AuditFilterStatus;",
    0
) {
    /**
     * Any receiver other than a ViewState throws ClassCastException; a null receiver throws
     * NullPointerException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MainSiteAuditViewModel.ViewState).auditFilterStatus
}
