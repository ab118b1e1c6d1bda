package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.uploadActionTitle; the signature declares a java.lang.String
 * return value.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x17 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "uploadActionTitle",
    "getUploadActionTitle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).uploadActionTitle
    }
}
