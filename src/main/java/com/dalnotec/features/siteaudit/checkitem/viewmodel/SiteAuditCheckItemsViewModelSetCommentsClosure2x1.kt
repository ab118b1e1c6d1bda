/*
 * Reducer that replaces the view state's checkItems with the list given at construction and copies
 * all other fields through untouched.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUi
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState

internal class SiteAuditCheckItemsViewModelSetCommentsClosure2x1(
  private val checkItemsUi: List<CheckItemUi>,
) : (ViewState) -> ViewState {

  override fun invoke(it: ViewState): ViewState {
    return it.copy(checkItems = checkItemsUi)
  }
}
