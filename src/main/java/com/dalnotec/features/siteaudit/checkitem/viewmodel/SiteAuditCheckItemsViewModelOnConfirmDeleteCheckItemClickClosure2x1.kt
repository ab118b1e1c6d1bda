/*
 * Suspend lambda that removes one check item by its id and then marks the audit as changed.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemsViewModelOnConfirmDeleteCheckItemClickClosure2x1(
    private val model: SiteAuditCheckItemsViewModel,
    private val checkItemId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.siteAuditInteractor.removeAuditCheckItem(checkItemId)
        // Runs only after the removal returns, so it is skipped if removeAuditCheckItem throws.
        // auditInfoId is read from the current state at this point.
        model.siteAuditInteractor.makeAuditAsChanged(model.getStateValue().auditInfoId)
    }
}
