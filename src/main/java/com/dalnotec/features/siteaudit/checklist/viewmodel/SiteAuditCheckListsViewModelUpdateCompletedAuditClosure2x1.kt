package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.features.siteaudit.tools.setCurrentDate
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the edited completed audit, stamped with the current time and the device language.
 * isNeedToDelete false keeps the local copy (the email is sent from it afterwards).
 */
class SiteAuditCheckListsViewModelUpdateCompletedAuditClosure2x1(
    private val model: SiteAuditCheckListsViewModel,
    private val isNeedToDelete: Boolean
) : suspend (CoroutineScope) -> PostAuditInfo {
    override suspend fun invoke(scope: CoroutineScope): PostAuditInfo =
        model.siteAuditInteractor.updateCompletedAudit(
            model.stateValue.auditInfoId,
            setCurrentDate(),
            Locale.getDefault().language,
            isNeedToDelete,
            true
        )
}
