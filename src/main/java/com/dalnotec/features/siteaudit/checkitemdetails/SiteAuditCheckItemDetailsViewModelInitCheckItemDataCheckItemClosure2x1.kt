/*
 * Loads an AuditCheckItem through the view model's site audit interactor, looking it up by the
 * check item id from params and the view model's current date.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelInitCheckItemDataCheckItemClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> AuditCheckItem {

    override suspend fun invoke(scope: CoroutineScope): AuditCheckItem {
        // Any exception from getCheckItemById is not caught here, so it reaches whoever invoked
        // this function.
        return viewModel.siteAuditInteractor.getCheckItemById(
            viewModel.params.auditCheckItemId,
            viewModel.getCurrentDate()
        )
    }
}
