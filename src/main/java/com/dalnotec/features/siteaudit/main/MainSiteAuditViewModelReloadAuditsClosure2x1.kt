/*
 * Reducer that installs the opened, completed and combined audit lists supplied at construction in
 * a single copy, and clears the refreshing flag in that same update.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi

internal class MainSiteAuditViewModelReloadAuditsClosure2x1(
    private val openedAuditList: List<SiteAuditUi.OpenedAuditUi>,
    private val completedAuditList: List<SiteAuditUi.CompletedAuditUi>,
    private val auditList: List<SiteAuditUi>,
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    /**
     * isLoading is left as it was; only isRefreshing is reset to false.
     */
    override fun invoke(state: MainSiteAuditViewModel.ViewState) = state.copy(
        openedAuditList = openedAuditList,
        completedAuditList = completedAuditList,
        auditList = auditList,
        isRefreshing = false,
    )
}
