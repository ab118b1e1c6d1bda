/*
 * Suspend callable that, with the status feature on, shows the loader, deletes the open audit and
 * reloads the audits; in every case it then removes the audit's stored info.
 */
package com.dalnotec.features.siteaudit.main

import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelOnDeleteCurrentAuditConfirmedClosure1x1(
    private val viewModel: MainSiteAuditViewModel,
    private val auditId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.stateValue.isSiteAuditStatusFeature) {
            viewModel.showLoader()
            viewModel.deleteOpenAudit(auditId)
            viewModel.reloadAudits()
        }
        viewModel.deleteOpenAuditInfo(auditId)
    }
}
