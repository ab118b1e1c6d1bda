/*
 * Reducer that records the result of creating an audit by copying the returned auditId into both
 * the creation flag and auditInfoId.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.toolskit.extensions.orZero

internal class SiteAuditCheckItemsViewModelSaveAuditAsDraftClosure2x1(
  private val postCreatedAuditInfo: PostAuditInfo,
) : (ViewState) -> ViewState {

  override fun invoke(it: ViewState): ViewState {
    // orZero makes a missing id count as 0, so 0 gives isNewAuditCreated false and auditInfoId 0L,
    // while 42 gives true and 42L.
    return it.copy(
      isNewAuditCreated = postCreatedAuditInfo.auditId.orZero() != 0,
      auditInfoId = postCreatedAuditInfo.auditId.orZero().toLong()
    )
  }
}
