package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.isEditActionVisible; a non-ViewState receiver causes a
 * ClassCastException.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x23 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "isEditActionVisible",
    "isEditActionVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).isEditActionVisible
    }
}
