/*
 * Suspending block that ignores its scope argument, calls the view model's postAudit with
 * params.auditInfoId and returns the PostAuditInfo that call yields.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemsViewModelPostLocalAuditPostAuditInfoClosure2x1(
  private val model: SiteAuditCheckItemsViewModel,
) : suspend (CoroutineScope) -> PostAuditInfo {
  override suspend fun invoke(scope: CoroutineScope): PostAuditInfo {
    return model.postAudit(model.params.auditInfoId)
  }
}
