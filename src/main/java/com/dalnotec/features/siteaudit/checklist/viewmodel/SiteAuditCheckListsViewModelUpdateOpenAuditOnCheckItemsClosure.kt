package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.features.siteaudit.checkitem.model.CreatedAuditResult

/**
 * The audit created on the check items screen replaces the one this screen works on.
 */
class SiteAuditCheckListsViewModelUpdateOpenAuditOnCheckItemsClosure(
    private val createdAuditResult: CreatedAuditResult
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) =
        it.copy(auditInfoId = createdAuditResult.auditId, isRemoteAudit = true)
}
