/*
 * Loads, through the interactor, the audit info whose id is in the view model's params; the result
 * is nullable and is returned as is, null included.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence

import kotlinx.coroutines.CoroutineScope

class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoAuditInfoClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> AuditInfoExistence? {

    override suspend fun invoke(scope: CoroutineScope): AuditInfoExistence? {
        return viewModel.siteAuditInteractor.getAuditInfoById(viewModel.params.auditInfoId)
    }
}
