/*
 * A suspending block that posts the audit whose id comes from the view model's params.auditInfoId
 * and returns the resulting PostAuditInfo; it does not use the CoroutineScope it receives.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import kotlinx.coroutines.CoroutineScope

class SiteAuditCheckListsViewModelPostAuditPostAuditInfoClosure3x1(
    private val model: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> PostAuditInfo {
    override suspend fun invoke(scope: CoroutineScope): PostAuditInfo = model.postAudit(model.params.auditInfoId)
}
