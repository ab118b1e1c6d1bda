package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isEditActionVisible; get casts its receiver, so any
 * non-ViewState receiver throws ClassCastException.
 */
internal object SiteAuditCheckItemsFragmentWatcherClosure1x17 : PropertyReference1Impl(SiteAuditCheckItemsViewModel.ViewState::class.java, "isEditActionVisible", "isEditActionVisible()Z", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as SiteAuditCheckItemsViewModel.ViewState).isEditActionVisible
    }
}
