package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isUploadButtonEnabled; get casts its receiver, so any
 * non-ViewState receiver throws ClassCastException.
 */
internal object SiteAuditCheckItemsFragmentWatcherClosure1x15 : PropertyReference1Impl(SiteAuditCheckItemsViewModel.ViewState::class.java, "isUploadButtonEnabled", "isUploadButtonEnabled()Z", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as SiteAuditCheckItemsViewModel.ViewState).isUploadButtonEnabled
    }
}
