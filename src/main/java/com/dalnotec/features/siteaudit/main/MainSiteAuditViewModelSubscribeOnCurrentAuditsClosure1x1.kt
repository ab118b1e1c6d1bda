/*
 * Collects each emitted list of audits for the main site audit view model. It turns them into UI
 * rows with the local-audit mapper, orders them, and stores them in state through the view model's
 * reducer.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.toolskit.extensions.date.stringToDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class MainSiteAuditViewModelSubscribeOnCurrentAuditsClosure1x1(
    private val viewModel: MainSiteAuditViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<Audit>> {
    override suspend fun emit(value: List<Audit>) {
        // Reads the user name, format flags and status feature flag from the view model on each
        // emission, so a flag change takes effect with the next list.
        val newAuditsList = value.map {
            viewModel.localAuditUiMapper.map(
                it,
                viewModel.userName,
                viewModel.isLocationFormatEnabled,
                viewModel.isDateFormatMobileEnabled,
                viewModel.stateValue.isSiteAuditStatusFeature
            )
        }.sortedByDescending {
            // Orders rows newest first by creation time parsed to the minute, so an audit created
            // at 10:05 comes before one created at 09:40.
            it.auditCreatedDate.stringToDate("yyyy-MM-dd'T'HH:mm")
        }
        // The mapped rows replace the opened list and lead the combined list, followed by the
        // completed audits already in state.
        viewModel.reduce(scope) { state ->
            state.copy(
                openedAuditList = newAuditsList,
                auditList = newAuditsList + viewModel.stateValue.completedAuditList
            )
        }
    }
}
