/*
 * State reducer used when the audit filter status changes. It stores the new status and empties
 * all three audit lists.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus

internal class MainSiteAuditViewModelUpdateAuditFilterStatusClosure2x1(
    private val auditFilterStatus: AuditFilterStatus
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        // Clearing the lists means no rows chosen under the previous filter remain in state.
        return state.copy(
            openedAuditList = emptyList(),
            completedAuditList = emptyList(),
            auditList = emptyList(),
            auditFilterStatus = auditFilterStatus
        )
    }
}
