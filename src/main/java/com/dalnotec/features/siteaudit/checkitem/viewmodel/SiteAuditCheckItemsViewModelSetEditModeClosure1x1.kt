/*
 * Reducer for switching edit mode that sets the new check items, isEditMode and editActionMenuIcon
 * in a single copy, so no emitted state pairs the new mode with the old items or icon.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUi
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState

internal class SiteAuditCheckItemsViewModelSetEditModeClosure1x1(
  private val newCheckItems: List<CheckItemUi>,
  private val newValue: Boolean,
  private val editActionMenuIcon: Int,
) : (ViewState) -> ViewState {

  override fun invoke(it: ViewState): ViewState {
    return it.copy(
      checkItems = newCheckItems,
      isEditMode = newValue,
      editActionMenuIcon = editActionMenuIcon
    )
  }
}
