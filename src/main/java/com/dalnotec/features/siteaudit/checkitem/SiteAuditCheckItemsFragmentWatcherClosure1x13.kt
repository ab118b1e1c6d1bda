package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.uploadActionTitle; get casts its receiver, so any non-ViewState
 * receiver throws ClassCastException.
 */
internal object SiteAuditCheckItemsFragmentWatcherClosure1x13 : PropertyReference1Impl(SiteAuditCheckItemsViewModel.ViewState::class.java, "uploadActionTitle", "getUploadActionTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as SiteAuditCheckItemsViewModel.ViewState).uploadActionTitle
    }
}
