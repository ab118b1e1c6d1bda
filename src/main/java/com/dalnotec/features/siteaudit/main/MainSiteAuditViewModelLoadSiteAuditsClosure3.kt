/*
 * Suspend callable that fetches one page of audits from the view model's interactor by search
 * text, the captured filter's status type and the page index, returning the interactor's Result
 * unchanged.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelLoadSiteAuditsClosure3(
    private val viewModel: MainSiteAuditViewModel,
    private val currentAuditFilterParams: AuditFilterStatus,
    private val pageIndex: Int
) : suspend (CoroutineScope) -> Result<List<CompletedSiteAudit>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<CompletedSiteAudit>> {
        // Search text comes from the state at call time, not at construction, so a search change
        // made before this runs is the one used.
        return viewModel.siteAuditInteractor.getFilteredAudits(
            viewModel.stateValue.searchText,
            currentAuditFilterParams.statusType,
            pageIndex
        )
    }
}
