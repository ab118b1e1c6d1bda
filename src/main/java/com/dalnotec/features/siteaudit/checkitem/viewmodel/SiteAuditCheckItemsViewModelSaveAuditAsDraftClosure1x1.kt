/*
 * Callback that has the view model send the ShowAuditWasCompletedDialog event, passing the model's
 * own viewModelScope along with it.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.viewModelScope

internal class SiteAuditCheckItemsViewModelSaveAuditAsDraftClosure1x1(
  private val model: SiteAuditCheckItemsViewModel,
) : () -> Unit {

  override fun invoke() {
    model.sendEvent(
      model.viewModelScope,
      SiteAuditCheckItemsViewModel.Event.ShowAuditWasCompletedDialog
    )
  }
}
