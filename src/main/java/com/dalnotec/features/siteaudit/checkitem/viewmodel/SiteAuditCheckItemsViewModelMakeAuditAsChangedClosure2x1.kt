/*
 * Suspend lambda that marks the audit as changed. It reads auditInfoId from the view model's state
 * as it is when the lambda runs.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemsViewModelMakeAuditAsChangedClosure2x1(
    private val model: SiteAuditCheckItemsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.siteAuditInteractor.makeAuditAsChanged(model.getStateValue().auditInfoId)
    }
}
