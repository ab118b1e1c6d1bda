/*
 * Reducer that replaces the completed audits and rebuilds auditList as opened audits followed by
 * the new completed ones.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi

internal class MainSiteAuditViewModelGetCompletedAuditListClosure2x2x1x1(
    private val completedAuditList: List<SiteAuditUi.CompletedAuditUi>,
    private val model: MainSiteAuditViewModel
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {

    override fun invoke(previousState: MainSiteAuditViewModel.ViewState) = previousState.copy(
        completedAuditList = completedAuditList,
        auditList = model.stateValue.openedAuditList + completedAuditList
    )
}
