package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.path; get casts its receiver, so a receiver of another type
 * throws ClassCastException.
 */
internal object SiteAuditCheckItemsFragmentWatcherClosure1x3 : PropertyReference1Impl(SiteAuditCheckItemsViewModel.ViewState::class.java, "path", "getPath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as SiteAuditCheckItemsViewModel.ViewState).path
    }
}
