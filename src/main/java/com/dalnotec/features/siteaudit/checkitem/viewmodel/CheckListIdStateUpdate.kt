/*
 * Reducer that writes the given check-list id into the view state's auditCheckListId and leaves
 * all other fields as they were.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState

internal class CheckListIdStateUpdate(private val auditCheckListId: String) : (ViewState) -> ViewState {
  override fun invoke(it: ViewState): ViewState {
    return it.copy(auditCheckListId = auditCheckListId)
  }
}
