package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.checkItems; get casts its receiver, so a receiver of another
 * type throws ClassCastException.
 */
internal object SiteAuditCheckItemsFragmentWatcherClosure1x7 : PropertyReference1Impl(SiteAuditCheckItemsViewModel.ViewState::class.java, "checkItems", "getCheckItems()Ljava/util/List;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as SiteAuditCheckItemsViewModel.ViewState).checkItems
    }
}
