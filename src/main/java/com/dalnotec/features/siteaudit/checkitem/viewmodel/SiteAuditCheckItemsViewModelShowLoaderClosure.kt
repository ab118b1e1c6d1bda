/*
 * Stateless singleton reducer that sets isLoading to true and leaves every other view state field
 * unchanged.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel.ViewState

internal object SiteAuditCheckItemsViewModelShowLoaderClosure : (ViewState) -> ViewState {

  override fun invoke(it: ViewState): ViewState {
    return it.copy(isLoading = true)
  }
}
