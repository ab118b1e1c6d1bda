/*
 * Reports a failure as a ShowError side effect carrying the throwable.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.viewModelScope

class BaseWorkOrderDetailsViewModelClosure1x1(private val viewModel: BaseWorkOrderDetailsViewModel) : suspend (Throwable) -> Unit {

  override suspend fun invoke(e: Throwable) {
    // Uses viewModelScope because this handler receives no caller scope.
    viewModel.sendEvent(viewModel.viewModelScope, BaseWorkOrderDetailsViewModel.SideEffect.ShowError(e))
  }
}
