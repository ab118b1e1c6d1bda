/*
 * Passes a caught throwable straight to the view model's onError, without wrapping or filtering
 * it.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

class BaseWorkOrderDetailsViewModelGetCategoryListForSelectClosure(private val viewModel: BaseWorkOrderDetailsViewModel) : suspend (Throwable) -> Unit {

  override suspend fun invoke(e: Throwable) {
    viewModel.onError(e)
  }
}
