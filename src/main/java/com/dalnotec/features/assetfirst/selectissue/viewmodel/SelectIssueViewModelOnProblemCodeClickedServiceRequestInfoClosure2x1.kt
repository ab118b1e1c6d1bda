/*
 * Suspending block that fetches ServiceRequestInfo for a picked problem code from the view model's
 * woRepository, building the query from the view model's selectIssueParams.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class SelectIssueViewModelOnProblemCodeClickedServiceRequestInfoClosure2x1(
        private val viewModel: SelectIssueViewModel,
        private val item: String
) : suspend (CoroutineScope) -> ServiceRequestInfo {

    override suspend fun invoke(scope: CoroutineScope): ServiceRequestInfo {
        val selectIssueParams = viewModel.selectIssueParams
        // Location comes from asset.locationId rather than the params' own locationId, and the
        // timestamp is taken on each call, so every invocation sends the current moment.
        return viewModel.woRepository.getServiceRequestInfo(
                selectIssueParams.asset.locationId,
                selectIssueParams.asset.area,
                selectIssueParams.assetIssue.problemType,
                selectIssueParams.asset.type,
                item,
                selectIssueParams.dashboardId,
                Date().toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z()
        )
    }

}
