package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.isEmailErrorMessageVisible; a non-ViewState receiver causes a
 * ClassCastException.
 */
internal object SiteAuditCheckListsFragmentWatcherClosure1x13 : PropertyReference1Impl(
    SiteAuditCheckListsViewModel.ViewState::class.java,
    "isEmailErrorMessageVisible",
    "isEmailErrorMessageVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SiteAuditCheckListsViewModel.ViewState).isEmailErrorMessageVisible
    }
}
