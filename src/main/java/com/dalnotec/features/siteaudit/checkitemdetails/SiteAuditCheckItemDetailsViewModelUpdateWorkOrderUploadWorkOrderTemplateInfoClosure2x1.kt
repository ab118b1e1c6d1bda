/*
 * A suspend function object bound to a view model and one WorkOrderTemplate. When invoked, it asks
 * the view model's site audit interactor to update that template for the screen's audit check
 * item, stamped with the current date, and returns the resulting UploadWorkOrderTemplateInfo.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelUpdateWorkOrderUploadWorkOrderTemplateInfoClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val workOrderTemplate: WorkOrderTemplate,
) : suspend (CoroutineScope) -> UploadWorkOrderTemplateInfo {

    /**
     * The same template supplies both its own id and the body being sent. The check item id is
     * read from the view model's params, which come from the screen that created the view model.
     */
    override suspend fun invoke(scope: CoroutineScope): UploadWorkOrderTemplateInfo =
        viewModel.siteAuditInteractor.updateWorkOrderTemplate(
            workOrderTemplate.id,
            viewModel.params.auditCheckItemId,
            workOrderTemplate,
            viewModel.getCurrentDate(),
            1,
        )
}
