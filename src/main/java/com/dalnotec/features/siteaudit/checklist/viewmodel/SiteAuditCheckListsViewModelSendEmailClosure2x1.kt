/*
 * A suspending block that updates the emails of the audit held in the view state, with the
 * captured email string as the new value.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope

class SiteAuditCheckListsViewModelSendEmailClosure2x1(
    private val model: SiteAuditCheckListsViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // auditInfoId is read from stateValue only when the block runs, not when it is built, so a
        // later id change is picked up.
        model.siteAuditInteractor.updateEmails(model.stateValue.auditInfoId, email)
    }
}
