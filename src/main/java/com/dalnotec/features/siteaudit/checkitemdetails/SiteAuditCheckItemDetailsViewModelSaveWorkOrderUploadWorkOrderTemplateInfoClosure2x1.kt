/*
 * Saves the captured work order template through the view model's site audit interactor for the
 * current audit check item and returns the upload info that the save produces.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate

import kotlinx.coroutines.CoroutineScope

class SiteAuditCheckItemDetailsViewModelSaveWorkOrderUploadWorkOrderTemplateInfoClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val workOrderTemplate: WorkOrderTemplate
) : suspend (CoroutineScope) -> UploadWorkOrderTemplateInfo {

    override suspend fun invoke(scope: CoroutineScope): UploadWorkOrderTemplateInfo {
        // The template goes in as a copy with id set to 0, so the captured object itself is not
        // changed, and the date is supplied by the view model.
        return viewModel.siteAuditInteractor.saveWorkOrderTemplate(
            viewModel.params.auditCheckItemId,
            workOrderTemplate.copy(id = 0),
            viewModel.getCurrentDate(),
            1
        )
    }
}
