/*
 * Builds a state reducer that appends newly loaded opened, completed and combined audits after the
 * ones already held in the ViewState.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi

internal class MainSiteAuditViewModelAddAuditsClosure2x1(
    private val openedAuditList: List<SiteAuditUi.OpenedAuditUi>,
    private val completedAuditList: List<SiteAuditUi.CompletedAuditUi>,
    private val auditList: List<SiteAuditUi>
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {

    /**
     * List plus concatenates without dropping duplicates, so previous auditList [A, B] with
     * auditList [B, C] gives [A, B, B, C].
     */
    override fun invoke(previousState: MainSiteAuditViewModel.ViewState) = previousState.copy(
        openedAuditList = previousState.openedAuditList + openedAuditList,
        completedAuditList = previousState.completedAuditList + completedAuditList,
        auditList = previousState.auditList + auditList
    )
}
