/*
 * Suspend function object that fetches, once, the work order templates of the view model's current
 * audit check item.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedWorkOrderTemplatesClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> List<WorkOrderTemplate> {
    override suspend fun invoke(scope: CoroutineScope): List<WorkOrderTemplate> {
        // first() returns the earliest emission and cancels the subscription; if the flow
        // completes without emitting, it throws.
        return viewModel.siteAuditInteractor.subscribeOnWorkOrderTemplates(viewModel.params.auditCheckItemId).first()
    }
}
