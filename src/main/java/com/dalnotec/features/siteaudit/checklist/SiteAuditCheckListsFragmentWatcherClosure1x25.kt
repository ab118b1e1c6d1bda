package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.isUploadActionVisible; a non-ViewState receiver causes a
 * ClassCastException.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x25 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "isUploadActionVisible",
    "isUploadActionVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).isUploadActionVisible
    }
}
