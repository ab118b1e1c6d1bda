/*
 * A state reducer that stores the id of a posted audit into the ViewState's auditInfoId.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.toolskit.extensions.orZero

class SiteAuditCheckListsViewModelSaveAuditAsDraftClosure2x1(
    private val postCreatedAuditInfo: PostAuditInfo
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    /**
     * auditId is passed through orZero and then widened to Long to fit auditInfoId; every other
     * state field is copied unchanged.
     */
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(
        auditInfoId = postCreatedAuditInfo.auditId.orZero().toLong()
    )
}
