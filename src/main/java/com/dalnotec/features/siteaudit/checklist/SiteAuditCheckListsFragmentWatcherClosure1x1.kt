package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.isLoading; get casts the receiver and throws if it is not a
 * ViewState.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x1 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "isLoading",
    "isLoading()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).isLoading
    }
}
