/*
 * Reducer that swaps the view state's comments for the fixed list of pairs given at construction
 * and keeps every other field.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState

internal class AllCommentsStateUpdate(
  private val commentsUi: List<Pair<String, String>>,
) : (ViewState) -> ViewState {

  override fun invoke(it: ViewState): ViewState {
    return it.copy(comments = commentsUi)
  }
}
