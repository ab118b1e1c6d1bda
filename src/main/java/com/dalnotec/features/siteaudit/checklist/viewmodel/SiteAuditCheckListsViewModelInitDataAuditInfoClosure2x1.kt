package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the audit info for the audit id from the screen params.
 */
internal class SiteAuditCheckListsViewModelInitDataAuditInfoClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> AuditInfoExistence {

    /**
     * The scope is not used; the id comes from the screen params, not the view state, so it is
     * available before state loads.
     */
    override suspend fun invoke(scope: CoroutineScope): AuditInfoExistence {
        return viewModel.siteAuditInteractor.getAuditInfoById(viewModel.params.auditInfoId) ?: AuditInfoExistence.NotExist
    }

}
