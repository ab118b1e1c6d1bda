/*
 * Reducer that writes the isChanged flag captured at construction into the view state and copies
 * every other field unchanged.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState

internal class SiteAuditCheckItemsViewModelSubscribeOnChangeFlagClosure2x1x1(
  private val isChanged: Boolean,
) : (ViewState) -> ViewState {

  override fun invoke(it: ViewState): ViewState {
    return it.copy(isChanged = isChanged)
  }
}
