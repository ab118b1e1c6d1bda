/*
 * Deletes a work order template through the view model's site audit interactor. The key is the
 * check item id from params, the given creator's id and the current date.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelDeleteWorkOrderClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val workOrderCreator: WorkOrderCreator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The params and date are read when invoke runs, not at construction, so the date sent is
        // the one at call time.
        viewModel.siteAuditInteractor.deleteWorkOrderTemplate(
            viewModel.params.auditCheckItemId,
            workOrderCreator.id,
            viewModel.getCurrentDate()
        )
    }
}
