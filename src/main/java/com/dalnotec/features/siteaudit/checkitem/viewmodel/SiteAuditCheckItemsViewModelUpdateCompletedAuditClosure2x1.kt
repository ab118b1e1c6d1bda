package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.tools.setCurrentDate
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the edited completed audit, stamped with the current time and the device language; the
 * local copy is deleted afterwards.
 */
internal class SiteAuditCheckItemsViewModelUpdateCompletedAuditClosure2x1(
    private val model: SiteAuditCheckItemsViewModel
) : suspend (CoroutineScope) -> PostAuditInfo {
    override suspend fun invoke(scope: CoroutineScope): PostAuditInfo =
        model.siteAuditInteractor.updateCompletedAudit(
            model.stateValue.auditInfoId,
            setCurrentDate(),
            Locale.getDefault().language,
            true,
            true
        )
}
