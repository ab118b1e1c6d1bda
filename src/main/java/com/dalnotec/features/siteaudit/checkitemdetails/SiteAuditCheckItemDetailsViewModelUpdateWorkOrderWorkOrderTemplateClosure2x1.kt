/*
 * A suspend function object that turns a WorkOrderCreator into a WorkOrderTemplate using the view
 * model's workOrderTemplateMapper.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelUpdateWorkOrderWorkOrderTemplateClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val workOrderCreator: WorkOrderCreator,
) : suspend (CoroutineScope) -> WorkOrderTemplate {

    /**
     * The result depends only on the creator captured at construction and the mapper.
     */
    override suspend fun invoke(scope: CoroutineScope): WorkOrderTemplate {
        return viewModel.workOrderTemplateMapper.map(workOrderCreator)
    }
}
